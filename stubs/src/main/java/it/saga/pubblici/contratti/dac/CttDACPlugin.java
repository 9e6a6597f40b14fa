/* Stand-in for the backend library it.saga.*: the data that a plug-in keeps for a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.PostLoad;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/** The data that a plug-in keeps for a contract. */
@Entity
public class CttDACPlugin extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private String pluginClassName;
    /** The kind of contract whose plug-in this is (no contract). */
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTipiContratto tipoContratto;
    /** An instance of the plug-in's class, made when the row is read. */
    @Transient
    private Object plugin;
    /** The plug-in's data, as it keeps it. */
    @Lob
    private byte[] data;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public String getPluginClassName() {
        return pluginClassName;
    }

    public void setPluginClassName(String pluginClassName) {
        this.pluginClassName = pluginClassName;
    }

    public Object getPlugin() {
        return plugin;
    }

    public void setPlugin(Object plugin) {
        this.plugin = plugin;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public CttDACTipiContratto getTipoContratto() {
        return tipoContratto;
    }

    public void setTipoContratto(CttDACTipiContratto tipoContratto) {
        this.tipoContratto = tipoContratto;
    }

    @PostLoad
    private void makePlugin() {
        try {
            plugin = pluginClassName == null ? null : Class.forName(pluginClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            plugin = null;
        }
    }

    /** The entity as its callers show it: its contratto and tipoContratto. */
    @Override
    public String toString() {
        return contratto + " - " + tipoContratto;
    }
}
