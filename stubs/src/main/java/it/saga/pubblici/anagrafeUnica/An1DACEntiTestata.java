/* Stand-in for the backend library it.saga.*: an entity of the single registry (EntiTestata). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class An1DACEntiTestata extends CdtDACLogBaseClass {
    private Long idEnte;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zona;
    @Transient
    private List<An1DACEntiDettaglio> cacheDettagli;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public TerDACZone getZona() {
        return zona;
    }

    public void setZona(TerDACZone zona) {
        this.zona = zona;
    }

    public List<An1DACEntiDettaglio> getCacheDettagli() {
        return cacheDettagli;
    }

    public void setCacheDettagli(List<An1DACEntiDettaglio> cacheDettagli) {
        this.cacheDettagli = cacheDettagli;
    }

    /** Set by the mapper when the zone of the body is changed; not stored. */
    @javax.persistence.Transient
    public boolean zonaChanged;

    /** The body of that kind (its header, with its details): the first stored for the kind's code; null when there is none. */
    public An1DACEntiTestata getEntiByCod(Long cod) throws it.saga.library.messages.SagaException {
        try {
            An1DACEntiTestata testata = (An1DACEntiTestata) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .readCollection(getUserSession(), "select t from An1DACEntiTestata t where t.idEnte in (select e.pkid from An1DACEnti e where e.cod = ?) order by t.pkid", cod).getFirstDAC();
            if (testata != null) {
                testata.setCacheDettagli(it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                        .<An1DACEntiDettaglio>readCollection(getUserSession(), "select d from An1DACEntiDettaglio d where d.idEntiTestata = ? order by d.pkid", testata.getPkid()).getList());
            }
            return testata;
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The entity as its callers show it: its anagUnica and zona. */
    @Override
    public String toString() {
        return anagUnica + " - " + zona;
    }
}
