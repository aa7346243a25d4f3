/*
 * Node base whose attributeStorage holds a single String value, keyed by s(), until an operation
 * needs a full b_2 set; ensureAttributes then converts it in place. Reads through c and
 * getOwnValue keep the String form, while b, n, f and e with other keys force conversion. The node
 * has no children, h returns 0 and g defers to the parent.
 */
package app.html.dom;

import java.util.Collections;
import java.util.List;

import org.jsoup.nodes.g;

import org.jsoup.helper.Validate;

public abstract class LazyAttributeNode extends g {
    // Holds the node's single value as a String until other attributes are needed,
    // then an org.jsoup.nodes.b_2 attribute set
    public Object attributeStorage;

    public static final List<g> emptyNodes = Collections.emptyList();

    public final String getOwnValue() {
        return c(s());
    }

    public final void ensureAttributes() {
        // Example: stored String "x" becomes a new b_2 holding "x" under s(); stored null becomes
        // an empty b_2; an existing b_2 is kept as it is.
        Object stored = this.attributeStorage;
        if (stored instanceof org.jsoup.nodes.b_2) {
            return;
        }
        org.jsoup.nodes.b_2 attributes = new org.jsoup.nodes.b_2();
        this.attributeStorage = attributes;
        if (stored != null) {
            String key = s();
            String value = (String) stored;
            int index = attributes.j(key);
            // If j finds s() in the fresh set, the value is written into c at that slot rather
            // than added again through b.
            if (index != -1) {
                attributes.c[index] = value;
            } else {
                attributes.b(key, value);
            }
        }
    }

    @Override
    public final String b(String key) {
        ensureAttributes();
        return super.b(key);
    }

    @Override
    public final String c(String key) {
        Validate.notNull(key);
        if (!(this.attributeStorage instanceof org.jsoup.nodes.b_2)) {
            // Before conversion only the key equal to s() has a value; any other key yields an
            // empty string, not null.
            return key.equals(s()) ? (String) this.attributeStorage : "";
        }
        return super.c(key);
    }

    @Override
    public final void e(String key, String value) {
        // Only the "#doctype" key may replace the String directly; any other key, or any key after
        // conversion, goes through the full attribute set.
        if (!(this.attributeStorage instanceof org.jsoup.nodes.b_2) && key.equals("#doctype")) {
            this.attributeStorage = value;
            return;
        }
        ensureAttributes();
        super.e(key, value);
    }

    @Override
    public final org.jsoup.nodes.b_2 f() {
        ensureAttributes();
        return (org.jsoup.nodes.b_2) this.attributeStorage;
    }

    @Override
    public final String g() {
        g parent = this.a;
        return parent != null ? parent.g() : "";
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final g j(g parent) {
        LazyAttributeNode copy = (LazyAttributeNode) super.j(parent);
        Object stored = this.attributeStorage;
        if (stored instanceof org.jsoup.nodes.b_2) {
            // A converted copy gets its own cloned set, so attribute changes on the copy do not
            // reach the original.
            copy.attributeStorage = ((org.jsoup.nodes.b_2) stored).clone();
        }
        return copy;
    }

    @Override
    public final void k(String baseUri) {
    }

    @Override
    public final g l() {
        return this;
    }

    @Override
    public final List<g> m() {
        // Shared immutable empty list: the node reports no children, and callers cannot add to it.
        return emptyNodes;
    }

    @Override
    public final boolean n(String key) {
        ensureAttributes();
        return super.n(key);
    }

    @Override
    public final boolean o() {
        return this.attributeStorage instanceof org.jsoup.nodes.b_2;
    }
}
