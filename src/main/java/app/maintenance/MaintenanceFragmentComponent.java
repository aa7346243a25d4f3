/*
 * Component contract that fills a MaintenanceFragment's injected fields on request.
 */
package app.maintenance;

import com.velnedex.evlevo.features.devconfig.maintenance.MaintenanceFragment;

public interface MaintenanceFragmentComponent {
    void injectMaintenanceFragment(MaintenanceFragment fragment);
}
