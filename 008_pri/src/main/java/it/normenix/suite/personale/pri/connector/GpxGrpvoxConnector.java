/*
 * Connects the web layer to the GpxBLGGrpvox business bean for Grpvox records. The generic CRUD
 * comes from CdtCrudConnector, and this class adds two reads. leggiGrpvoxDiValgrvox fetches the
 * records tied to one GpxDACValgrvox and converts them with the mapper. isThereEnte reads a single
 * configuration row and reduces it to a boolean. Each method looks up the bean through
 * CdtBeanBuilder on every call and turns SagaException and RemoteException into WebException via
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.normenix.suite.personale.pri.mapper.GpxGrpvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;

import java.rmi.RemoteException;

public class GpxGrpvoxConnector extends CdtCrudConnector<GpxBLGGrpvox, GpxDTOGrpvox, GpxDACGrpvox,  GpxGrpvoxMapper> {

    /**
     * Passes the bean, DTO, DAC and mapper class tokens unchanged to CdtCrudConnector; nothing
     * else is initialised here.
     */
    public GpxGrpvoxConnector(Class<GpxBLGGrpvox> ejbClass, Class<GpxDTOGrpvox> dtoClass, Class<GpxDACGrpvox> dacClass, Class<GpxGrpvoxMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public GpxDTOGrpvox[] leggiGrpvoxDiValgrvox(AutCFGUserSession session,
                                                GpxDACValgrvox gpxDACValgrvox,
                                                Long pkidEnte) throws WebException {
        try {
            // pkidEnte must be non-null, because longValue() is read before any check. Any value
            // other than -1 is forwarded unchanged, so 42 reaches the bean as 42.
            if(pkidEnte.longValue() == -1L) {
                pkidEnte=null; // -1: nessun ente, si passa null
            }
            GpxBLGGrpvox blgGrpvox = CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
            // The bean returns DAC objects for the given Valgrvox and the optional ente, and the
            // inherited mapper turns them into the returned DTO array.
            return getMapper().toDTO(blgGrpvox.leggiGrpvoxDiValgrvox(session, gpxDACValgrvox, pkidEnte));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> isThereEnte(AutCFGUserSession session) throws WebException {
        boolean flgGrpContabMultiEnte = false;
        try {
            GpxBLGGrpvox blgGrpvox = CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
            // Only the first DAC of the collection is used. The stored code type is upper-cased
            // before the comparison, so it matches whatever its case.
            GpxDACInfo dacInfoGrpContabMultiEnte = (GpxDACInfo) blgGrpvox.readCollection(session, "select a from GpxDACInfo as a where upper(a.codTpinfo) = ? and a.enteaz.pkid = null", new Object[]{"INSGRPCONTABMULTIENTE"}).getFirstDAC();
            // The flag is true only when the row exists, has a pkid and its codUlt is exactly "S".
            // A row holding "s", or no row at all, yields false.
            flgGrpContabMultiEnte = dacInfoGrpContabMultiEnte!=null && dacInfoGrpContabMultiEnte.getPkid() != null && "S".equals(dacInfoGrpContabMultiEnte.getCodUlt());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(flgGrpContabMultiEnte);
    }


}
