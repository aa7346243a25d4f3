package ui;

import com.velnedex.evlevo.features.devconfig.maintenance.views.FooterModal;

/**
 * Injector entry point that fills a FooterModal.
 */
public interface FooterModalComponent {
    void injectFooterModal(FooterModal footerModal);
}
