/*
 * Reads a person's payment method and the available payment types through the GpxBLGFormePag
 * business bean, and returns them as DTOs. leggiFormePag loads the anagrafe-unica record named in
 * the params, asks for its payment method and converts it with toDTO. toDTO copies the fields and
 * adds a localized usage label derived from the eu code. getTipipagDisponibili maps each payment
 * type to a pk-lite DTO. Business exceptions and remote exceptions are rethrown as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFormePag;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagFormePagConnector extends CdtAbstractConnector {

    /**
     * SessionProvider.getUserSession is called each time a connector is instantiated, so the grid
     * labels are resolved for the session current at that moment.
     */
    private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "PagDACFormePag");

    public List<GpxDTOFormePag> leggiFormePag(AutCFGUserSession session, GpxDTOFascliteParams params) throws WebException {
        List<GpxDTOFormePag> ret = new ArrayList<>();

        // If params, fascinfotree or idAn1 is null, the empty list is returned and the business
        // layer is not called.
        if( params!= null && params.getFascinfotree()!= null && params.getFascinfotree().getIdAn1()!= null){
            GpxDACFormePag formaPagDip;

            try {
                GpxBLGFormePag blgFormePag = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
                // The fetch joins load the birth comune and its province together with the record
                // before it is passed to leggiFormaPagDiAna1.
                An1DACAnagrafeUnica dacAnagUnica = (An1DACAnagrafeUnica) blgFormePag.readCollection(session, "select au from An1DACAnagrafeUnica au left join fetch au.comuneNascita left join fetch au.comuneNascita.provincia where au.pkid = ?", new Object[]{params.getFascinfotree().getIdAn1()}).getFirstDAC();

                formaPagDip = blgFormePag.leggiFormaPagDiAna1(session, dacAnagUnica);
                // The returned list holds at most one element; a null payment method leaves it
                // empty.
                if(formaPagDip!= null) {
                    ret.add(toDTO(formaPagDip));
                }
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }catch (RemoteException e){
                throw MsgExceptionHandler.handle(e);
            }
        }

        return ret;
    }

    public List<CdtDTOPkLite> getTipipagDisponibili(AutCFGUserSession session) throws WebException {

        List<CdtDTOPkLite> tipi = new ArrayList<>();
        GpxDACPagTipipag[] list;

        try {
            GpxBLGFormePag blgFormePag = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            list = blgFormePag.leggiPagTipipag(session, true);
            // Each returned type becomes one pk-lite DTO, kept in the order the bean returned it.
            for (GpxDACPagTipipag gpxDACPagTipipag : list) {
                tipi.add(CdtMapper.toCdtDTOPkLite(gpxDACPagTipipag));
            }

            return tipi;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private GpxDTOFormePag toDTO(GpxDACFormePag fp) throws WebException {
        try {
            GpxDTOFormePag dto = new GpxDTOFormePag();

            dto.setDes(fp.getDes());
            dto.setTipoPag(CdtMapper.toCdtDTOPkLite(fp.getTipoPag()));
            dto.setEu(fp.getEu());
            dto.setCoordinateIBAN(fp.getCoordinateIBAN());
            dto.setDelegato(CdtMapper.toCdtDTOPkLite(fp.getDelegato()));

            // For example, eu "U" gives the pagamento4Grid label as the usage description.
            dto.usoPag(getUsoPagDescription(fp.getEu()));

            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * "E" maps to the incasso4Grid label and "U" to pagamento4Grid. Null or any other code yields
     * an empty string, so the usage field is never null.
     */
    private String getUsoPagDescription(String eu){
        if(eu != null){
            if(eu.equals("E")){
                return loc.getResourceByKey("incasso4Grid");
            }else if(eu.equals("U")){
                return loc.getResourceByKey("pagamento4Grid");
            }
        }

        return "";
    }
}
