/* Stand-in for the backend library it.saga.*: the deadline calendar's form, here only what its web callers use: the roles it is read for and the columns of the deadlines. */
package it.saga.library.commonPratiche.frame;

import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.workflow.todolist.WkfToDoListFilter.QueryConditionsFlags;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.List;

public final class Ap1FRMScadenzario {

    private Ap1FRMScadenzario() {
    }

    /** The columns of the deadlines of the filter's kind (codev), or of every kind of its application when it names all ("##"). */
    public static void getColonnaScadenza(List<CtlGridColumnDescriptor> colonne, Ap1DACTabscadenze filtro, boolean tutte) {
        for (CtlComboBoxElement kind : Ap1DACTabscadenze.getScadenze(filtro.getAppPrefix())) {
            String attributo = Ap1DACTabscadenze.getAttributoScadenza((String) kind.getComboValue());
            if (attributo != null && (tutte || Ap1DACTabscadenze.CODEV_TUTTE.equals(filtro.getCodev()) || kind.getComboValue().equals(filtro.getCodev()))) {
                colonne.add(new CtlGridColumnDescriptor(kind.getComboDescription(), attributo));
            }
        }
    }

    /** A role the calendar is read for: all (generic), a user (alone or with those it stands in for) or an office; its value is itself. */
    public static class OfficeItem implements CtlComboBoxElement {

        private final String image;
        private final String description;
        private final UtrDACUtentiruoli user;
        private final OrgDACOrganigramma office;
        private final QueryConditionsFlags flags;
        private final boolean conSostituzioni;

        private OfficeItem(String image, String description, UtrDACUtentiruoli user, OrgDACOrganigramma office, QueryConditionsFlags flags,
                boolean conSostituzioni) {
            this.image = image;
            this.description = description;
            this.user = user;
            this.office = office;
            this.flags = flags;
            this.conSostituzioni = conSostituzioni;
        }

        public static OfficeItem newGeneric(String image, Object parent, String description, QueryConditionsFlags flags, boolean abilitato, boolean suffisso) {
            return new OfficeItem(image, description, null, null, flags, false);
        }

        /** The user; with conSostituzioni, the user together with those it stands in for (its text says so when suffisso is on). */
        public static OfficeItem newUser(String image, UtrDACUtentiruoli user, boolean conSostituzioni, boolean suffisso) {
            String text = user == null ? "" : user.getDescrizione();
            return new OfficeItem(image, conSostituzioni && suffisso ? text + " (con sostituzioni)" : text, user, null, new QueryConditionsFlags(),
                    conSostituzioni);
        }

        public static OfficeItem newOffice(String image, OrgDACOrganigramma office, QueryConditionsFlags flags, boolean abilitato, boolean suffisso) {
            return new OfficeItem(image, office.getDenominazione(), null, office, flags, false);
        }

        public UtrDACUtentiruoli getUser() {
            return user;
        }

        public OrgDACOrganigramma getOffice() {
            return office;
        }

        public String getImage() {
            return image;
        }

        public QueryConditionsFlags getFlags() {
            return flags;
        }

        public boolean isConSostituzioni() {
            return conSostituzioni;
        }

        public boolean isGeneric() {
            return user == null && office == null;
        }

        public boolean isUserType() {
            return user != null;
        }

        public boolean isOfficeType() {
            return office != null;
        }

        @Override
        public Object getComboValue() {
            return this;
        }

        @Override
        public String getComboDescription() {
            return description;
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
