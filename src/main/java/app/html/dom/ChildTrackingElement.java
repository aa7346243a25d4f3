/*
 * Element that keeps an extra Elements list, childElements, and takes a node out of that list
 * whenever z is called with it, after the superclass z runs.
 */
package app.html.dom;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.g;
import org.jsoup.select.Elements;

import app.html.parser.ElementTag;

public final class ChildTrackingElement extends Element {
    public final Elements childElements = new Elements();

    public ChildTrackingElement(ElementTag elementTag, String baseUri, org.jsoup.nodes.b_2 attributes) {
        super(elementTag, baseUri, attributes);
    }

    @Override
    public final Element C_2() {
        return (ChildTrackingElement) super.C_2();
    }

    @Override
    public final Object clone() {
        // Returns super.C_2() rather than super.clone(), as the C_2 and i_4 overrides do; the cast
        // throws if the superclass yields another type.
        return (ChildTrackingElement) super.C_2();
    }

    @Override
    public final g i_4() {
        return (ChildTrackingElement) super.C_2();
    }

    @Override
    public final void z(g node) {
        super.z(node);
        this.childElements.remove(node);
    }
}
