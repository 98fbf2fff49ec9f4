package unnamed;

import java.util.Hashtable;

/** Stores a mapping from parameter names to settings. */
public class ParamMap
{
    private Hashtable entries;
    
    /** Creates a new ParamMap. */
    public ParamMap() 
    {
        entries = new Hashtable();
    }
    
    /**
     * Adds a new mapping to the ParamMap.
     * 
     * @param param the name of the parameter
     * @param setting the setting for the parameter
     */
    public void put(Object param, Object setting) 
    {
        // Hashtable throws NullPointerException for a null param or setting.
        entries.put(param, setting);
    }
    
    /** Returns the Hashtable of mappings in the ParamMap. */
    public Hashtable getEntries()
    {
        // Returns the live table, so changes to it change this map.
        return entries;
    }
}
