/* Stand-in for the backend library it.saga.*: the parameters of the voluntary correction (ravvedimento operoso) that an application provides. */
package it.saga.pubblici.pagamenti;

import it.saga.library.controls.CtlComboBoxObject;

/** What an application that takes voluntary corrections tells the payments: its name and the kinds of admission it allows. */
public abstract class PagRavvedimentoOpParametriAbstract {

    public abstract String getDesApplicazione();

    /** The kinds of admission, for a combo box; null when the application lists none. */
    public abstract CtlComboBoxObject[] getTipoAmmissioneCombo();
}
