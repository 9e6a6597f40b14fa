package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraIntegrazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPratichePareriSplit;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector
    extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

    /**
     * One mapper instance is kept for the connector and reused for every message container.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    public MsgDTOContainer validate(PraDTOIntegrazioni integrazione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);

            ApeDACConces conces = Ap1PraUtils.getConces(session, integrazione.getPratica().getPkid(), false);
            PraDACIntegrazioni integDAC = mapper.toDAC(integrazione);

            MsgDACContainer container = new MsgDACContainer();

            MsgDACMessage mess = null;
            // Tipric is a Long on the DAC, so it is compared with 1L. Comparing with the int
            // literal 1 would box to Integer and never be equal.
            if (integDAC.getTipric() != null && integDAC.getTipric().equals(1L)) {
                List<PraDACIntegrazioni> intgList = getIntegrazioniListByTipric(session, blg, integrazione);
                // controllo se esiste un'altra integrazione sollecito genererale
                Boolean isExistIntegrazione =
                        ((integrazione.getPkid() == null && (intgList != null && !intgList.isEmpty())) || (integrazione.getPkid() != null && (intgList != null && ((intgList.size() == 1 && !intgList.get(0).getPkid().equals(integrazione.getPkid())) || intgList.size() > 1))));

                // For a new integration (no pkid), any integration of the same tipric on the
                // pratica counts as a duplicate. For a saved one, a single row with a different
                // pkid or more than one row counts. A null or empty list never flags.
                if (isExistIntegrazione) {
                    mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgExistIntegrazione");
                    container.add(mess);
                }

                // se la data di ricezione di un sollecito generale supera la data di scadenza lavori (DSCARI evidenziare un errore)
                if (integrazione.getRicdat() != null &&
                        conces.getDscari() != null &&
                        integrazione.getRicdat().compareTo(conces.getDscari()) > 0) {
                    mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgDateErrate");
                    container.add(mess);
                }
            }

            // se la data di ricezione di un sollecito finale supera la data di scadenza del rilascio certificato agibilità DSCAIS evidenziare un errore
            if (integDAC.getTipric() != null &&
                    integDAC.getTipric().equals(2L) &&
                    integrazione.getRicdat() != null &&
                    conces.getDscais() != null &&
                    integrazione.getRicdat().compareTo(conces.getDscais()) > 0) {
                mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgDateErrate2");
                container.add(mess);
            }

            // se e' stata inserita la data di scadenza delle integrazioni, devo chiedre se viene chiesta la sospensione.
            // Controllo se esiste una sospensione per quella richiesta di integrazione.
            // Se esiste non propongo la modale sulla creazione di una richiesta di sospensione, altrimenti la propongo.
            if (integDAC.getFlgSospende() != null && integDAC.getFlgSospende().equalsIgnoreCase("1") &&
                    integDAC.getDatricef() != null) {
                PraDACSospensioni sosp = null;
                if (integDAC.getPkid() != null) {
                    sosp = getDacSospensioneByIntegr(session, blg, integDAC);
                }
                // A lookup that yields no row and one that yields a row without a pkid are both
                // treated as having no suspension.
                if (sosp == null || sosp.getPkid() == null) {
                    mess = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "newSospensione");
                    container.add(mess);
                }
            }
            return msgMessagesMapper.toMsgDTOContainer(container);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private PraDACSospensioni getDacSospensioneByIntegr(AutCFGUserSession session, PraBLG blg, PraDACIntegrazioni integDAC) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();
        // Only the first suspension linked to the integration is returned.
        String where = " sosp.integrazione.pkid = ? ";

        query.select("sosp")
                .from("PraDACSospensioni sosp")
                .where(where);
        query.addParam(integDAC.getPkid());

        PraDACSospensioni sosp = (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
        return sosp;
    }

    /**
     * Only suspensions whose origine is 2 and that point to this parere match. The first row is
     * returned.
     */
    private PraDACSospensioni getDacSospensioneByParere(AutCFGUserSession session, PraBLG blg, PraDACPratichePareri parereDAC) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();
        String where = " sosp.parere.pkid = ?  and sosp.origine = ?";

        query.select("sosp")
                .from("PraDACSospensioni sosp")
                .where(where);
        query.addParam(parereDAC.getPkid());
        query.addParam(2);

        PraDACSospensioni sosp = (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
        return sosp;
    }

    /**
     * The lookup uses tipric from the DTO, while validate tests the DAC value. Both must agree for
     * the duplicate check to apply.
     */
    private List<PraDACIntegrazioni> getIntegrazioniListByTipric(AutCFGUserSession session, PraBLG blg, PraDTOIntegrazioni integrazione) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();

        query.select("tab")
                .from("PraDACIntegrazioni tab")
                .where("tab.tipric = ? and tab.pratica.pkid = ?");
        query.addParam(integrazione.getTipric());
        query.addParam(integrazione.getPratica().getPkid());

        List<PraDACIntegrazioni> intgList = blg.readCollection(session, query).getList();
        return intgList;
    }

    public CdtDTOOptional<Boolean> docObbligatorio(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // Only the text "true", in any case, enables the requirement. A missing setting gives
            // false.
            String integr_doc_obbligatorio = (String) session.get(4, appPrefix, "integr_doc_obbligatorio");
            return CdtDTOOptional.of(integr_doc_obbligatorio != null && integr_doc_obbligatorio.equalsIgnoreCase("true"));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public List<PraDTOPratichePareri> pareriList(String appPrefix,
                                                 Long idPratica,
                                                 Integer type,
                                                 boolean left) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            // A single blank keeps the from clause well formed when no fetch joins are wanted.
            String leftJ = " ";
            if (left) {
                leftJ = " left join fetch par.an1Ente " +
                " left join fetch par.tipologiaDocumento " +
                " left join fetch par.esito " +
                " left join fetch par.pratica " +
                " left join fetch par.ufficio " +
                " left join fetch par.praticaDocumento " +
                " left join fetch par.praDocNpaproc " +
                " left join fetch par.praDocNumaprotg " +

                " left join fetch par.praticaDocumento.tipologiaDocumento " +
                " left join fetch par.praDocNpaproc.tipologiaDocumento " +
                " left join fetch par.praDocNumaprotg.tipologiaDocumento " +
                " left join fetch par.eleDocProposta";
            }

            String parereCommissioneEdilizia =
                    (String) session.get(4, appPrefix, "parere_commissione_edilizia");
            String parereConferenza =
                    (String) session.get(4, appPrefix, "parere_conferenza_di_servizi");

            CdtDACQuery query = new CdtDACQuery();
            String andWhere = "";
            // The pratica pkid is added before the switch because its placeholder comes first in
            // the where clause, ahead of those in andWhere. A null idPratica throws here, and a
            // null type throws at the switch.
            query.addParam(idPratica.longValue());
            switch (type) {
                case 0:
                    // Type 0 excludes both commission kinds only when both settings exist. With
                    // just one configured, no filter is applied at all. The "is null" branch keeps
                    // pareri without a tipocommissione, since the SQL != comparison never matches
                    // null.
                    if (parereCommissioneEdilizia != null && parereConferenza != null) {
                        andWhere = " and (par.tipocommissione is null or (par.tipocommissione != ? and par.tipocommissione != ?))  ";
                        query.addParam(Long.valueOf(parereCommissioneEdilizia));
                        query.addParam(Long.valueOf(parereConferenza));
                    }
                    break;
                // Types 1 and 2 filter on one configured commission kind. Without that setting,
                // every parere of the pratica is returned. Any other type also returns all of
                // them.
                case 1:
                    if (parereCommissioneEdilizia != null) {
                        andWhere = " and par.tipocommissione = ? ";
                        query.addParam(Long.valueOf(parereCommissioneEdilizia));
                    }
                    break;
                case 2:
                    if (parereConferenza != null) {
                        andWhere = " and par.tipocommissione = ?   ";
                        query.addParam(Long.valueOf(parereConferenza));
                    }
                    break;
                default:
                    break;
            }

            query.select("par")
                    .from("PraDACPratichePareri par" + leftJ)
                    .where("par.pratica.pkid = ? " + andWhere)
                    .orderBy("par.nordine");

            List<PraDACPratichePareri> pareriList = praBLG.readCollection(session, query).getList();

            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            List<PraDTOPratichePareri> out = new ArrayList<>();

            for (PraDACPratichePareri parere : pareriList) {
                PraDTOPratichePareri p = mapper.toDTO(parere);
                // The document references are filled in only when left is true, the case in which
                // the joins above fetched them with the parere.
                if (left) {
                    p.setPraticaDocumento(CdtMapper.toCdtDTOPkLite(parere.getPraticaDocumento()));
                    p.setPraDocNpaproc(CdtMapper.toCdtDTOPkLite(parere.getPraDocNpaproc()));
                    p.setPraDocNumaprotg(CdtMapper.toCdtDTOPkLite(parere.getPraDocNumaprotg()));
                }
                out.add(p);
            }
            return out;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public PraDTOPratichePareri updateParere(PraDTOPratichePareri parere) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            PraDACPratichePareri parereDAC = mapper.toDAC(parere);

            ApeDACConces conces = Ap1PraUtils.getConces(session, parereDAC.getPratica().getPkid(), false);

            parereDAC = updateParere(session, praBLG, conces, parereDAC, parere.getType(), parere.getAppPrefix(), parere.getDaInviareInCECDS());

            return mapper.toDTO(parereDAC);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public PraDTOPratichePareri aggiornaDate(PraDTOPratichePareri parere) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            // Nothing is read when no pratica document is linked. The same DTO instance passed in
            // is always returned.
            if (parere.getPraticaDocumento() != null) {
                PraDACPraticheDocumenti doc = new PraDACPraticheDocumenti();
                // Protocol and document element are selected before the read so they are loaded
                // along with the document.
                doc.selProtocollo();
                doc.selElementoDocumentale();
                doc = (PraDACPraticheDocumenti) praBLG.read(session, doc, parere.getPraticaDocumento().getPkid());
                aggiornaEparecRichiestaDaPraticheDocumenti(session, doc, parere);
            }
            return parere;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private PraDACPratichePareri updateParere(AutCFGUserSession session,
                                              PraBLG praBLG,
                                              ApeDACConces conces,
                                              PraDACPratichePareri parereDAC,
                                              Integer type,
                                              String appPrefix,
                                              Boolean daInviareInCECDS) throws RemoteException, SagaException, AutEXCSessionException, WebException {

        // CRUD 3: rimozione del parere
        if (parereDAC.getCRUD() == 3) {
            PraDACSospensioni sosp = getDacSospensioneByParere(session, praBLG, parereDAC);
            if (sosp != null) {
                sosp = (PraDACSospensioni) praBLG.delete(session, sosp);
            }
            //vado ad eliminare il documento della pratica collegato al parere
            CdtDACQuery query = new CdtDACQuery();
            query.select("procTip")
                    .from("PraDACPraticheDocumenti procTip")
                    .where("procTip.pratica.pkid = ?  and procTip.tipologiaDocumento.pkid = ?");
            query.addParam(parereDAC.getPratica().getPkid());
            query.addParam(parereDAC.getTipologiaDocumento().getPkid());

            PraDACPraticheDocumenti procTip = (PraDACPraticheDocumenti) praBLG.readCollection(session, query).getFirstDAC();
            if (procTip != null && procTip.getFlgExtra()) {
                praBLG.delete(session, procTip);
            }

            parereDAC = (PraDACPratichePareri) praBLG.delete(session, parereDAC);

        } else {
            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            //creo la scomposizione del parere
            List<PraDACPratichePareriSplit> resultSplit = mapper.splitPrescNote(session, praBLG, parereDAC);
            if (type != null) {
                String parereCommissioneEdilizia =
                        (String) session.get(4, appPrefix, "parere_commissione_edilizia");
                String parereConferenza =
                        (String) session.get(4, appPrefix, "parere_conferenza_di_servizi");
                switch (type) {
                    case 1:
                        // Type 1 and type 2 need their setting to be present and numeric.
                        // Long.valueOf throws NumberFormatException on null or non-numeric text.
                        parereDAC.setTipocommissione(Long.valueOf(parereCommissioneEdilizia));
                        break;
                    case 2:
                        parereDAC.setTipocommissione(Long.valueOf(parereConferenza));
                        break;
                    default:
                        break;
                }
            }

            // Tippar is derived only when missing and a tipologia documento with a pkid is set.
            // Origine "I" gives the internal kind, and any other origine, null included, gives the
            // external kind.
            if (parereDAC.getTippar() == null &&
                    parereDAC.getTipologiaDocumento() != null && parereDAC.getTipologiaDocumento().getPkid() != null) {

                PraDACTipologieDocumenti dac = new PraDACTipologieDocumenti();
                dac = (PraDACTipologieDocumenti) praBLG.read(session, dac, parereDAC.getTipologiaDocumento().getPkid());

                Long tippar = PraDACPratichePareri.TIPPAR_PARERE_ESTERNO;
                if ("I".equals(dac.getOrigine())) {
                    tippar = PraDACPratichePareri.TIPPAR_PARERE_INTERNO;
                }
                parereDAC.setTippar(tippar);
            }

            parereDAC = (PraDACPratichePareri) praBLG.save(session, parereDAC);

            // The parere is saved first so the agenda document is built from a persisted row. The
            // pratica is replaced with the one read by pkid before the document is created. The
            // second save stores the link to the new document.
            if (daInviareInCECDS != null && daInviareInCECDS) {
                ApeBLG blg = (ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class);
                PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, parereDAC.getPratica().getPkid());
                parereDAC.setPratica(pratica);
                parereDAC.setEleDocProposta(blg.creaDocumentoOdg(session, parereDAC));
                parereDAC = (PraDACPratichePareri) praBLG.save(session, parereDAC);
            }

            for (PraDACPratichePareriSplit dac : resultSplit) {
                dac.setParere(parereDAC);
            }
            praBLG.updateCollection(session, resultSplit);

            // Suspensions are handled after the parere and its split are stored, so they see the
            // saved state.
            PraSospensioni.interagisciConSospensioni(session, conces, parereDAC, true, new Long[]{ApeDACG6sosp.ORIGINE_PARERE});

        }
        // The row is re-read with its tipologia documento fetched for the mapper. If nothing is
        // found, for example after a deletion, the DAC returned by save or delete is kept.
        if (parereDAC.getPkid() != null) {
            CdtDACQuery query = new CdtDACQuery();
            query.select("procTip")
                    .from("PraDACPratichePareri procTip left join fetch procTip.tipologiaDocumento")
                    .where("procTip.pkid = ? ");
            query.addParam(parereDAC.getPkid());

            PraDACPratichePareri parereDACRes = (PraDACPratichePareri) praBLG.readCollection(session, query).getFirstDAC();
            if (parereDACRes != null) {
                parereDAC = parereDACRes;
            }
        }
        return parereDAC;
    }

    public CdtDTOOptional<Boolean> isBlocca(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The flag is always read under "ap1", whatever appPrefix is passed. The result is
            // true when the flag is "true" (any case) or the user has the admin permission on
            // appPrefix.
            String isBloccaStr = (String) session.get(4, "ap1", "abilita_blocco_pareri");
            Boolean isBlocca = isBloccaStr == null ? false : Boolean.valueOf(isBloccaStr);
            boolean permission = UtrService.userHasPermission(session, appPrefix, "admin");
            return CdtDTOOptional.of(isBlocca || permission);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> isProtBloccato(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            String isProtRead = (String) session.get(4, appPrefix, "collegamento_prot_sola_lettura");
            // Only the exact string "1" marks the protocol link as read only. A missing value
            // gives false.
            Boolean isProtReadB = isProtRead != null && isProtRead.equals("1");
            return CdtDTOOptional.of(isProtReadB);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOPkLite esito(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            String esitoDefault =
                    (String) session.get(4, appPrefix, "pareri_esito_default");
            // The application setting wins, and "ap1" is the fallback. When neither is set, null
            // is returned with no lookup. A non-numeric value is turned into a WebException by the
            // catch below.
            esitoDefault = esitoDefault == null ?
                    (String) session.get(4, "ap1", "pareri_esito_default") : esitoDefault;
            if (esitoDefault == null) {
                return null;
            }

            PraDACEsiti esito = new PraDACEsiti();
            esito = (PraDACEsiti) praBLG.read(session, esito, Long.valueOf(esitoDefault));

            return CdtMapper.toCdtDTOPkLite(esito);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NumberFormatException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public PraDTOIntegrazioni getIntegrazione(Long pkid) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery query = new CdtDACQuery();
            query.select("integr")
                    .from("PraDACIntegrazioni integr left join fetch integr.praDocNprric left join fetch integr.praDocNprric.tipologiaDocumento")
                    .where("integr.pkid  = ?");
            query.addParam(pkid);

            PraDACIntegrazioni dac = (PraDACIntegrazioni) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query).getFirstDAC();
            PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
            PraDTOIntegrazioni dto = mapper.toDTO(dac);
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }



}
