/*
 * Stand-in for the backend library it.saga.*: the table of the deadlines of the building practices,
 * here only what its callers read: the date fields a deadline rule may name and the operations of a rule.
 */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ApeDACTabsca {

    /** The operations of a rule: the same date (no value), or days or months added to it. */
    public static final Long OPERAZ_STESSA_DATA = 1L;
    public static final Long OPERAZ_PIU_GIORNI = 2L;
    public static final Long OPERAZ_PIU_MESI = 3L;

    /** The dates of a data-conversion (bonifiche) project that a rule of such a procedure may name. */
    public static final CtlComboBoxElement[] DATE_BONIFICHE_COMBOVALUES = { new CtlComboBoxObject("BON_DATA_INIZIO", "Inizio bonifica") };

    private ApeDACTabsca() {
    }

    /**
     * The date fields of a building concession (ApeDACConces) that a rule may name: each by its
     * mnemonic, the field's name in capitals, shown by its name.
     */
    public static CtlComboBoxElement[] getElencoMnemonici(AutCFGUserSession session, String appPrefix, PraDACProcedimenti procedimento) {
        List<CtlComboBoxElement> out = new ArrayList<CtlComboBoxElement>();
        for (Field field : ApeDACConces.class.getDeclaredFields()) {
            if (Date.class.isAssignableFrom(field.getType())) {
                out.add(new CtlComboBoxObject(field.getName().toUpperCase(), field.getName()));
            }
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    public static CtlComboBoxElement[] getOperazComboValues(AutCFGUserSession session) {
        return new CtlComboBoxElement[] { new CtlComboBoxObject(OPERAZ_STESSA_DATA, "Stessa data"),
                new CtlComboBoxObject(OPERAZ_PIU_GIORNI, "Più giorni"), new CtlComboBoxObject(OPERAZ_PIU_MESI, "Più mesi") };
    }
}
