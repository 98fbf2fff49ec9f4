// Stand-in for the HAVi configuration template base (org.havi.ui.HScreenConfigTemplate): holds the preferences set.
package org.havi.ui;

import java.util.HashMap;

public abstract class HScreenConfigTemplate {
    public static final int REQUIRED = 0x01;
    public static final int PIXEL_RESOLUTION = 0x08;

    private HashMap values = new HashMap();
    private HashMap priorities = new HashMap();

    /**
     * Only the object form is here; HAVi's template also has setPreference(int, int) for
     * preferences without an object.
     */
    public void setPreference(int preference, Object object, int priority) {
        values.put(new Integer(preference), object);
        priorities.put(new Integer(preference), new Integer(priority));
    }

    Object getPreferenceObject(int preference) {
        return values.get(new Integer(preference));
    }

    boolean isRequired(int preference) {
        Integer p = (Integer) priorities.get(new Integer(preference));
        return p != null && p.intValue() == REQUIRED;
    }
}
