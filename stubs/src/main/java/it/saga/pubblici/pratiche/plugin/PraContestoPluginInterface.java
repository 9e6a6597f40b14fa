/* Stand-in for the backend library it.saga.*: a plug-in of the practices that offers the contexts (contesti) of an application's procedures. */
package it.saga.pubblici.pratiche.plugin;

import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.pubblici.praticheEdilizie.plugin.ApeProcedimentiPlugin;

public interface PraContestoPluginInterface {

    ContestoDescriptor getContestoDescriptor(ApeProcedimentiPlugin.Params params);

    /** The contexts offered, as the combo shows them. */
    interface ContestoDescriptor {

        CtlComboBoxStringItem[] getComboValues();
    }
}
