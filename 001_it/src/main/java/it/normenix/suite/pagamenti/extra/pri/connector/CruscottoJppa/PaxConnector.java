/*
 * Bridges the web layer to the PaxBLGCruscottoJppa business bean for the JPPA dashboard. Each
 * method obtains the bean through CdtBeanBuilder.getBlg, passes the current user session from
 * SessionProvider, and turns a RemoteException or SagaException into whatever
 * MsgExceptionHandler.handle returns, which is then thrown. Only ricerca and initConfig convert
 * types through MapStruct mappers. The other two hand the bean's result back unchanged.
 */
package it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoFiltroRicerca;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaConf;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoRisultatoRicerca;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxFiltroRicercaMapper;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxJppaConfMapper;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxRisultatoRicercaMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.PaxBLGCruscottoJppa;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACRisultatoRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoCmbTipoDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoFiltroDettaglio;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PaxConnector extends CdtAbstractRest {
    /**
     * MapStruct mapper instances are obtained once per connector and reused by every ricerca call.
     */
    private PaxRisultatoRicercaMapper mapper = Mappers.getMapper(PaxRisultatoRicercaMapper.class);
    private PaxFiltroRicercaMapper mapperFiltro = Mappers.getMapper(PaxFiltroRicercaMapper.class);

    public PaxDtoRisultatoRicerca ricerca(PaxDtoFiltroRicerca filtro) throws WebException {
        // The filter is mapped before the try block, so an error raised while mapping is not
        // routed through MsgExceptionHandler.
        PaxDACFiltroRicerca filtroDac = mapperFiltro.toDAC(filtro);
        PaxDACRisultatoRicerca result = null;
        try {
            result = CdtBeanBuilder.getBlg(PaxBLGCruscottoJppa.class).ricercaDebitiEsterna(SessionProvider.getUserSession(), filtroDac);
        } catch (java.rmi.RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        // This line is reached only after a successful call, because both catch blocks leave by
        // throwing.
        return mapper.toDto(result);
    }

    public String ricercaDebitiDettaglioEsterna(PaxDtoFiltroDettaglio filtroDettaglio) throws WebException {
        // The empty default is never returned on failure: either the bean call assigns the result
        // or a catch block throws.
        String result = "";
        try {

            // The detail filter is already a business-layer type, so it is passed through without
            // mapping, and the bean's string is returned as is.
            result = CdtBeanBuilder.getBlg(PaxBLGCruscottoJppa.class).ricercaDebitiDettaglioEsterna(SessionProvider.getUserSession(), filtroDettaglio);
        } catch (java.rmi.RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        return result;
    }

    public PaxDtoJppaConf initConfig() throws WebException {
        PaxDACJppaConf result = null;
        try {
            // The generic read result is cast to the configuration DAC. Only RemoteException and
            // SagaException are translated here.
            result = (PaxDACJppaConf) CdtBeanBuilder.getBlg(PaxBLGCruscottoJppa.class).read(SessionProvider.getUserSession(), null, null);
        } catch (java.rmi.RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }

        // Unlike the two search mappers, this mapper is looked up on each call rather than held in
        // a field.
        PaxJppaConfMapper confMapper = Mappers.getMapper(PaxJppaConfMapper.class);
        return confMapper.toDTO(result);

    }

    public List<PaxDtoCmbTipoDebito> cmbTipiDebito(String codiceIpa) throws WebException {
        List<PaxDtoCmbTipoDebito> result = null;
        try {
            // The list elements are business-layer objects, so the list is returned without DTO
            // mapping.
            result = CdtBeanBuilder.getBlg(PaxBLGCruscottoJppa.class).cmbTipiDebito(SessionProvider.getUserSession(), codiceIpa);
        } catch (java.rmi.RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        return result;
    }


}
