/*
 * Serves the SF panel of a GpxDACCu770 record. It pre-fills personal and address fields of a
 * GpxDTO770sf from An1DACAnagrafeUnica data. It also reads and writes the GpxDAC770sf head row
 * (codRigo "1") together with its GpxDAC770interm records, each owning GpxDAC770sf rows with
 * codRigo "4". Every method takes the session from SessionProvider and its bean from
 * CdtBeanBuilder.getBlg. Both save methods reload the Cu770 record and stop unless codStato770
 * equals COD_STATO_NORMALE. salvaLstInterm saves through the head row and returns caricaLista,
 * whose query filters on the codProspetto and codSezione values the save stamps.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.GpxDTO770sf;
import it.normenix.suite.personale.pri.mapper.Gpx770intermMapper;
import it.normenix.suite.personale.pri.mapper.Gpx770sfMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDAC770sf;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class Gpx770sfConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTO770sf, GpxDAC770sf, Gpx770sfMapper> {

    /**
     * The codStato770 value that salva and salvaLstInterm require before writing.
     */
    private static final String COD_STATO_NORMALE = "2";
    /**
     * Separate mapper for GpxDAC770interm lists and arrays, alongside the inherited
     * Gpx770sfMapper.
     */
    private final Gpx770intermMapper gpx770intermMapper = Mappers.getMapper(Gpx770intermMapper.class);

    public Gpx770sfConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTO770sf> dtoClass, Class<GpxDAC770sf> dacClass, Class<Gpx770sfMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Fills one of two field groups of a new DTO from person pkidAn1: type "1" fills cfs001 to
     * cod011, and any other value fills cfs020 to cod030. The Cu770 record pkidCU is used only for
     * its qtaAnno. type must not be null. If no person is found, an empty DTO is returned.
     */
    public GpxDTO770sf caricaDatiAnag(String type, Long pkidCU, Long pkidAn1) throws WebException {
        GpxDTO770sf dto = new GpxDTO770sf();
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGAnagrafica blg = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
            GpxDACCu770 dacCu770Riferimento;
            dacCu770Riferimento = (GpxDACCu770) blg.read(session, new GpxDACCu770(), pkidCU);
            An1DACRecapiti recapito;
            // Comune of birth and its provincia are join-fetched in the same query for the birth
            // place fields below.
            An1DACAnagrafeUnica dacAnagUnica = (An1DACAnagrafeUnica) blg
                    .readCollection(session, "select au from An1DACAnagrafeUnica au left join fetch au.comuneNascita left join fetch au.comuneNascita.provincia where au.pkid = ?",
                            pkidAn1).getFirstDAC();

            if (dacAnagUnica != null) {
                if (type.equals("1")) {
                    dto.setCfs001(dacAnagUnica.getCodiceFiscale());
                    dto.setDes002(dacAnagUnica.getCognome());
                    dto.setDes003(dacAnagUnica.getNome());
                    // A null sesso leaves the field unset. Any non-null value other than MASCHIO
                    // is written as "F".
                    if (dacAnagUnica.getSesso() != null)
                        dto.setCod004(dacAnagUnica.getSesso().equals(An1DACAnagrafeUnica.MASCHIO) ? "M" : "F");
                    if (dacAnagUnica.getDataNascita() != null)
                        dto.setDta005(dacAnagUnica.getDataNascita());
                    if (dacAnagUnica.getComuneNascita() != null && dacAnagUnica.getComuneNascita().getPkid() != null) {
                        dto.setDes006(dacAnagUnica.getComuneNascita().getDes());
                        // A comune of birth without provincia gets the literal "EE" instead of a
                        // sigla.
                        dto.setCod007(dacAnagUnica.getComuneNascita().getProvincia() != null ? dacAnagUnica.getComuneNascita().getProvincia().getSigla() : "EE");
                    }

                    // The address is first sought for 60 days before the date built from qtaAnno,
                    // 1, 1. Only if none is found there is it sought again for that date itself.
                    recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica, CmnDateUtil.addDays(CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1), -60));
                    if (recapito == null)
                        recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica, CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1));

                    // Address fields are set only when the recapito has a pkid and its accesso
                    // leads to a comune with a pkid; otherwise des008 to cod011 stay empty.
                    if (recapito != null && recapito.getPkid() != null && recapito.getAccesso() != null && recapito.getAccesso().getComune() != null
                            && recapito.getAccesso().getComune().getPkid() != null) {
                        dto.setDes008(recapito.getAccesso().getComune().getDes());

                        dto.setDes010(recapito.getAccesso().getDes());
                        // At most one of cod011 and cod009 is filled. A comune with no provincia
                        // but a stato with a pkid gets the stato's codiceCatasto. A provincia with
                        // pkid and sigla gives the sigla. Any other case leaves both unset.
                        if (recapito.getAccesso().getComune().getProvincia() == null
                                && (recapito.getAccesso().getComune().getStato() != null && recapito.getAccesso().getComune().getStato().getPkid() != null))
                            dto.setCod011(recapito.getAccesso().getComune().getStato().getCodiceCatasto());
                        else if (recapito.getAccesso().getComune().getProvincia() != null && recapito.getAccesso().getComune().getProvincia().getPkid() != null
                                && recapito.getAccesso().getComune().getProvincia().getSigla() != null)
                            dto.setCod009(recapito.getAccesso().getComune().getProvincia().getSigla());
                    }
                } else {
                    // Mirrors the branch above field for field, with the same null checks,
                    // fallbacks and address date search.
                    dto.setCfs020(dacAnagUnica.getCodiceFiscale());
                    dto.setDes021(dacAnagUnica.getCognome());
                    dto.setDes022(dacAnagUnica.getNome());
                    if (dacAnagUnica.getSesso() != null)
                        dto.setCod023(dacAnagUnica.getSesso().equals(An1DACAnagrafeUnica.MASCHIO) ? "M" : "F");
                    if (dacAnagUnica.getDataNascita() != null)
                        dto.setDta024(dacAnagUnica.getDataNascita());
                    if (dacAnagUnica.getComuneNascita() != null && dacAnagUnica.getComuneNascita().getPkid() != null) {
                        dto.setDes025(dacAnagUnica.getComuneNascita().getDes());
                        dto.setCod026(dacAnagUnica.getComuneNascita().getProvincia() != null ? dacAnagUnica.getComuneNascita().getProvincia().getSigla() : "EE");

                    }
                    recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica, CmnDateUtil.addDays(CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1), -60));
                    if (recapito == null)
                        recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica, CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1));

                    if (recapito != null && recapito.getPkid() != null && recapito.getAccesso() != null && recapito.getAccesso().getComune() != null
                            && recapito.getAccesso().getComune().getPkid() != null) {
                        dto.setDes027(recapito.getAccesso().getComune().getDes());

                        dto.setDes029(recapito.getAccesso().getDes());

                        if (recapito.getAccesso().getComune().getProvincia() == null
                                && (recapito.getAccesso().getComune().getStato() != null && recapito.getAccesso().getComune().getStato().getPkid() != null))
                            dto.setCod030(recapito.getAccesso().getComune().getStato().getCodiceCatasto());

                        else if (recapito.getAccesso().getComune().getProvincia() != null && recapito.getAccesso().getComune().getProvincia().getPkid() != null
                                && recapito.getAccesso().getComune().getProvincia().getSigla() != null)
                            dto.setCod028(recapito.getAccesso().getComune().getProvincia().getSigla());
                    }
                }
            }
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Replaces the interm list of Cu770 record pkid by saving it through the head row, then
     * returns the list as reloaded by caricaLista. A null lst leaves a null array on the head row.
     */
    public List<GpxDTO770interm> salvaLstInterm(List<GpxDTO770interm> lst, Long pkid) throws WebException {

        GpxDAC770interm[] lstDAC = null;
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
            GpxDACCu770 dacCu770Riferimento = (GpxDACCu770) blg.read(session, new GpxDACCu770(), pkid);

            // A missing Cu770 record, or one in another state, stops the operation before anything
            // is written.
            if (dacCu770Riferimento == null || !COD_STATO_NORMALE.equals(dacCu770Riferimento.getCodStato770()))
                throw MsgExceptionHandler.handle(new SagaException(new Exception(
                        "Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));

            // When no codRigo "1" head row exists yet, a new one is bound to the Cu770 record, so
            // the first save creates it.
            GpxDAC770sf dac = blg.readCollection(session, "select a from GpxDAC770sf a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo ='1'", pkid)
                    .getFirstDAC();
            if (dac == null) {
                dac = new GpxDAC770sf();
                dac.setCu770(dacCu770Riferimento);
                dac.setCodRigo("1");
            }

            if (lst != null) {
                lstDAC = gpx770intermMapper.toDACArray(lst);

                // Relazioni tra la testata interm e il pannello dei sostituti
                for (GpxDAC770interm dacInterm : lstDAC) {
                    // Stamps the codProspetto "SF" and codSezione "3" that caricaLista filters on.
                    dacInterm.setCu770(dacCu770Riferimento);
                    dacInterm.setCodProspetto("SF");
                    dacInterm.setCodSezione("3");

                    if (dacInterm.getArray770sf() != null && dacInterm.getArray770sf().length > 0) {
                        for (GpxDAC770sf dacSF : dacInterm.getArray770sf()) {
                            // codRigo "4" keeps child rows out of the head-row query on '1' and
                            // inside caricaLista's codRigo not in ('1') query.
                            dacSF.setDac770interm(dacInterm);
                            dacSF.setCu770(dacCu770Riferimento);
                            dacSF.setCodRigo("4");
                        }
                    }
                }

            }
            dac.setArray770interm(lstDAC);
            // Only the head row is passed to save; the interm records and their rows reach the
            // bean through its array770interm.
            blg.save(session, dac);
            // Returns a fresh read rather than mapping lstDAC, so the stored state and the
            // desInterm order come back.
            return caricaLista(pkid);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves one DTO after the same state check as salvaLstInterm. The result is mapped from the
     * DAC that save returns, or is null when save returns null.
     */
    public GpxDTO770sf salva(GpxDTO770sf dto, Long pkid) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

            GpxDACCu770 dacCu770Riferimento = (GpxDACCu770) blg.read(session, new GpxDACCu770(), pkid);
            if (dacCu770Riferimento == null || !COD_STATO_NORMALE.equals(dacCu770Riferimento.getCodStato770()))
                throw MsgExceptionHandler.handle(new SagaException(new Exception(
                        "Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));

            GpxDAC770sf dac = ((Gpx770sfMapper) getMapper()).toDAC(dto);
            dac = (GpxDAC770sf) blg.save(session, dac);

            if (dac == null)
                return null;
            return ((Gpx770sfMapper) getMapper()).toDTO(dac);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the SF section "3" interm records of Cu770 pkid, sorted by desInterm. For each one, a
     * second query loads its rows, excluding the codRigo '1' head row and ordered by codRigo, into
     * array770sf before mapping. This costs one extra query per interm.
     */
    public List<GpxDTO770interm> caricaLista(Long pkid) throws WebException {
        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
            List<GpxDAC770interm> lista770interm = blg.readCollection(session,
                    "select a from GpxDAC770interm a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'SF' and a.codSezione='3' order by a.desInterm", pkid)
                    .getList();
            if (lista770interm == null)
                return null;
            for (GpxDAC770interm dac770interm : lista770interm) {
                List<GpxDAC770sf> lista770sf = blg
                        .readCollection(session,
                                "select a from GpxDAC770sf a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo not in ('1') and a.dac770interm.pkid=? order by a.codRigo ",
                                pkid, dac770interm.getPkid())
                        .getList();
                dac770interm.setArray770sf(lista770sf.toArray(new GpxDAC770sf[lista770sf.size()]));
            }

            if (lista770interm == null)
                return null;
            return gpx770intermMapper.toDTO(lista770interm);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns a one-element list with the panel's head row. It is the stored codRigo "1" row, or a
     * new unsaved one bound to the Cu770 record when none exists or it has no pkid. No codStato770
     * check is made here.
     */
    public List<GpxDTO770sf> caricaPannelloSF(Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            GpxBLGCUD770 blg = (GpxBLGCUD770) CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
            GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
            dacCu770Riferimento.selEnteaz();
            dacCu770Riferimento.sel4ToString();

            dacCu770Riferimento = (GpxDACCu770) blg.read(session, dacCu770Riferimento, pkid);

            GpxDAC770sf dac = blg.readCollection(session, "select a from GpxDAC770sf a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo ='1'", pkid).getFirstDAC();

            if (dac == null || dac.getPkid() == null) {
                dac = new GpxDAC770sf();
                dac.setCu770(dacCu770Riferimento);
                dac.setCodRigo("1");
            }
            List<GpxDTO770sf> list = new ArrayList<GpxDTO770sf>();
            list.add(((Gpx770sfMapper) getMapper()).toDTO(dac));
            return list;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

}
