/* Stand-in for the backend library it.saga.*: a plug-in of the desktop client of the tax apps, by its description. */
package it.saga.pubblici.tributi;

/** A plug-in of the desktop client, known by the description that names it. */
public class TriCFGPlugInInfoClient {

    private final DescPlugin descPlugin;

    public TriCFGPlugInInfoClient(String idPlugin) {
        this.descPlugin = new DescPlugin(idPlugin);
    }

    public DescPlugin getDescPlugin() {
        return descPlugin;
    }

    /** What describes the plug-in: its id. */
    public static class DescPlugin {
        private final String idPlugin;

        public DescPlugin(String idPlugin) {
            this.idPlugin = idPlugin;
        }

        public String getIdPlugin() {
            return idPlugin;
        }
    }
}
