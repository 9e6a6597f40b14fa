/* Stand-in for the backend library it.saga.*: the business object of the staffings (dotazione organica) and their elements, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.utils.GpxCostanti;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGDotorgan extends CdtBLGGenericDBOperation {

    /**
     * Saves a staffing with the elements it holds (each by its CRUD); the category and the place in the
     * structure (pkid -1 and -2) are stored with no kind of meta value, by their code.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACDotorgan && ((GpxDACDotorgan) dac).getLstElementi() != null) {
            for (GpxDACDotorgelem elem : ((GpxDACDotorgan) dac).getLstElementi()) {
                elem.setDotorgan((GpxDACDotorgan) dac);
                if (elem.getTpmeta() != null && elem.getTpmeta().getPkid() != null && elem.getTpmeta().getPkid() < 0) {
                    elem.setTpmeta(null);
                }
            }
            dac.addDACsToSave(((GpxDACDotorgan) dac).getLstElementi());
        }
        return super.save(session, dac);
    }

    /** Deletes a staffing and its elements. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACDotorgan) {
            executeHQL(session, "delete from GpxDACDotorgelem e where e.dotorgan.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /** The elements of the staffing in their order; the category and the place in the structure get back their pkid -1 and -2. */
    public GpxDACDotorgelem[] leggiElementi(AutCFGUserSession session, GpxDACDotorgan dotorgan) throws SagaException, RemoteException {
        List<GpxDACDotorgelem> elementi = readCollection(session, "select e from GpxDACDotorgelem e left join fetch e.tpmeta where e.dotorgan.pkid = ? order by e.qtaOrdine, e.pkid",
                new Object[] { dotorgan.getPkid() }).getList();
        for (GpxDACDotorgelem elem : elementi) {
            if (elem.getTpmeta() == null) {
                GpxDACTpmeta meta = new GpxDACTpmeta();
                meta.setPkid("CAT".equals(elem.getCodElem()) ? GpxCostanti.DOTORGAN_PKIDCAT : GpxCostanti.DOTORGAN_PKIDCOLLSTRU);
                meta.setCodTpmeta(elem.getCodElem());
                elem.setTpmeta(meta);
            }
        }
        return elementi.toArray(new GpxDACDotorgelem[0]);
    }
}
