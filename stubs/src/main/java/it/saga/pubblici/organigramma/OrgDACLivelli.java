/* Stand-in for the backend library it.saga.*: a level of the organisation chart (sector, service, office, ...). */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class OrgDACLivelli extends CdtDACPkBaseClass<OrgDACLivelli> {

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
