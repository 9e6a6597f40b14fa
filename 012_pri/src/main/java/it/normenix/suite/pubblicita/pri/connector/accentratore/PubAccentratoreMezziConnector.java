/*
 * Exposes the mezzi pubblicitari operations of the web layer on top of the generic CRUD connector:
 * reading, partial or full saving, deletion and cloning of a mezzo, the contexts panel, creation
 * of a new mezzo, and lookups for combos, badges, warnings and zones. Most public methods take the
 * user session and check rights through the static permessi method, sometimes together with
 * userCanDoIt. They then work on PubDACMezzi objects through the PubBLGMezzi business object or
 * readServerSide, and map the results to DTOs with MapStruct mappers. The contexts panel reads,
 * checks and saves through getDacMezzoForSaveContesto and getMezziContestiFromMezzo, so validation
 * messages travel back to the client inside the DTO. General parameters are read inside each
 * method that needs them, since the class keeps no fields, and most methods rethrow SagaException
 * and RemoteException through buildWebException.
 */
package it.normenix.suite.pubblicita.pri.connector.accentratore;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.ForbiddenException;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContestiCalcoloSupPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOParPosizioniContabili;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziContesti;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziDicAut;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziImpostazioni;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziNuovoWizard;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziPermit;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzoTemplate;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOParClona;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOZonaContesti;
import it.normenix.suite.pubblicita.pri.mapper.PubContestiMapper;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMapper;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMezzoMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonPratiche.Ap1TabellatiManager;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubBLGUsoVani;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACForme;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACUsoVani;
import it.saga.pubblici.pubblicita.PubFRMMezzi;
import it.saga.pubblici.pubblicita.PubUtils;
import it.saga.pubblici.pubblicita.PubWCNPanelContesti;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to PubBLGMezzi, PubDTOMezzi, PubDACMezzi and PubMezziMapper;
 * getBlg() is cast to PubBLGMezzi for the mezzo-specific calls, and getMapper() is cast to
 * PubMezziMapper wherever a full PubDTOMezzi is returned.
 */
public class PubAccentratoreMezziConnector extends CdtCrudConnector<PubBLGMezzi, PubDTOMezzi, PubDACMezzi, PubMezziMapper> {
    /**
     * Only forwards the four classes to the base connector; the generic bounds fix them to the
     * mezzi types.
     */
    public PubAccentratoreMezziConnector(Class<PubBLGMezzi> ejbClass, Class<PubDTOMezzi> dtoClass, Class<PubDACMezzi> dacClass, Class<PubMezziMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Overrides the base connector's details hook by selecting only the posizione contabile
     * relation on the DAC it receives.
     */
    @Override
    protected void fillRequestedDetails(PubDACMezzi dac) {
        dac.selPosizioneContabile();
    }

    /**
     * Generic read in which the caller picks the DTO shape by passing a mapper class. The mapper
     * is looked up through Mappers.getMapper, the mezzo is read with selDetails, and the returned
     * DTO holds only what that mapper maps. The incoming dto argument is overwritten, so its
     * content is never read.
     */
    public <PartialDTO extends CdtDTOLogBase, PartialMAP extends DacDtoMapper<PubDACMezzi, PartialDTO>> PartialDTO getMezzi(Long pkid, PartialDTO dto, Class<PartialMAP> mapperClass) throws WebException {
        try {
            AutCFGUserSession userSession = this.getUserSession();
            // READ is checked against an empty PubDTOMezzi, so the outcome depends on the session
            // and the action rather than on the record being read.
            if (!this.userCanDoIt(userSession, CdtDTOOptional.of(new PubDTOMezzi()), CdtAction.READ)) {
                throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per aggiornare il record"));
            } else {
                PartialMAP mapper = Mappers.getMapper(mapperClass);
                PubDACMezzi mezzo = new PubDACMezzi();
                mezzo.selDetails();
                // pkid goes straight to the business read; a null or unknown id is handled by
                // PubBLGMezzi.read.
                mezzo = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(userSession, mezzo, pkid);
                dto = (PartialDTO)mapper.toDTO(mezzo);
                return dto;
            }
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Generic partial update. The stored mezzo is read, the chosen mapper copies its own fields
     * from the DTO onto that stored DAC, and the merged DAC is saved, so the persisted record is
     * the base for the DTO values. Two checks guard it: userCanDoIt for UPDATE, then the save flag
     * computed by permessi.
     */
    public <PartialDTO extends CdtDTOLogBase, PartialMAP extends DacDtoMapper<PubDACMezzi, PartialDTO>> PartialDTO saveMezzi(PartialDTO dto, Class<PartialMAP> mapperClass) throws WebException {
        try {
            AutCFGUserSession userSession = this.getUserSession();
            if (!this.userCanDoIt(userSession, CdtDTOOptional.of(new PubDTOMezzi()), CdtAction.UPDATE)) {
                throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per aggiornare il record"));
            } else {
                PubDTOMezziPermit permessi = permessi(userSession);
                // permessi can deny saving even when userCanDoIt allows UPDATE, for example when
                // the sicraweb.pub activation level is read-only. This second refusal is a
                // SagaException, which the catch turns into a WebException.
                if (!permessi.isSave()) {
                    throw new SagaException(new Exception("Non si hanno i permessi necessari"));
                } else {
                    PartialMAP mapper = Mappers.getMapper(mapperClass);
                    PubDACMezzi oldDac = new PubDACMezzi();
                    oldDac.selDetails();
                    // Reading the current record first makes the save start from the persisted
                    // state instead of from a DAC built only from the DTO.
                    oldDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(userSession, oldDac, dto.getPkid());
                    PubDACMezzi dacToSave = (PubDACMezzi)mapper.copyFieldsFromDtoToDac(dto, oldDac);
                    PubDACMezzi savedObject = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).save(userSession, dacToSave, null);
                    return (PartialDTO)mapper.toDTO(savedObject);
                }
            }
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Saves the main data of a mezzo from the full mezzo DTO. The steps run in this order:
     * permission checks, a self-reference check on the canone-installazione link, a homogeneity
     * check on the posizione contabile, then read, merge into a copy, restore the three contexts,
     * validate and save.
     */
    public PubDTOMezziMezzo saveMezziMezzo(PubDTOMezziMezzo dto) throws WebException {
        try {
            AutCFGUserSession userSession = this.getUserSession();
            if (!this.userCanDoIt(userSession, CdtDTOOptional.of(new PubDTOMezzi()), CdtAction.UPDATE)) {
                throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per aggiornare il record"));
            } else {
                PubDTOMezziPermit permessi = permessi(userSession);
                if (!permessi.isSave()) {
                    throw new SagaException(new Exception("Non si hanno i permessi necessari"));
                } else {
                    // A mezzo cannot point to itself as its canone-installazione mezzo. With pkid
                    // 10 and mezzoCanoneInst.pkid 10, the save is refused with eMezzoCanoneUguale;
                    // a null pkid or a missing link skips the check.
                    if (dto.getPkid() != null && dto.getMezzoCanoneInst() != null && dto.getMezzoCanoneInst().getPkid() != null && dto.getPkid().equals(dto.getMezzoCanoneInst().getPkid())) {
                        throw new SagaException(new MsgDACMessage(3, PubFRMMezzi.class, "eMezzoCanoneUguale"));
                    }

                    // The general parameters decide whether a posizione contabile may mix
                    // permanent and temporary mezzi; the count below runs only when
                    // isPosContPermTemp is set and the DTO carries a posizione contabile pkid.
                    PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(userSession, true);
                    if (parGen.isPosContPermTemp() && dto != null && dto.getPosizioneContabile() != null && dto.getPosizioneContabile().getPkid() != null) {
                        // flgTemp is the opposite of the flag of the mezzo being saved, so the
                        // query counts mezzi of the other kind already on the same posizione
                        // contabile, leaving out those with flgDatiProvv true. Example: saving a
                        // temporary mezzo gives flgTemp false; if 3 permanent mezzi share the
                        // position, contaMezzi is 3 and the message carries numMezzi 3 and
                        // permTemp Permanente.
                        Boolean flgTemp = !dto.getFlgTemporanea();
                        int contaMezzi = ((PubBLGMezzi)this.getBlg()).count(userSession, "select count(*) from " + PubDACMezzi.class.getName() + " mez where mez.flgDatiProvv=false and mez.posizioneContabile=? and flgTemporanea=?", new Object[]{dto.getPosizioneContabile().getPkid(), flgTemp});
                        if (contaMezzi > 0) {
                            String des;
                            // The word placed in the message names the kind found on the position,
                            // which is the opposite of the mezzo's own flag.
                            if (dto.getFlgTemporanea()) {
                                des = "Permanente";
                            } else {
                                des = "Temporanea";
                            }

                            throw new SagaException(new MsgDACMessage(3, PubFRMMezzi.class, "ePosContNonOmogenea", new LocParameter[]{new LocParameter("numMezzi", contaMezzi), new LocParameter("permTemp", des)}));
                        }
                    }

                    PubDACMezzi oldDac = new PubDACMezzi();
                    oldDac.selDetails();
                    oldDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(userSession, oldDac, dto.getPkid());
                    // The DTO fields are copied into a clone of the stored DAC, while oldDac stays
                    // exactly as read. That untouched object is the source of the three context
                    // references set back just after, so whatever the mapper writes into them is
                    // overridden.
                    PubDACMezzi oldDacClone = (PubDACMezzi)CmnUtils.cloneObj(oldDac);
                    PubDACMezzi dacToSave = (PubDACMezzi)Mappers.getMapper(PubMezziMezzoMapper.class).copyFieldsFromDtoToDac(dto, oldDacClone);
                    // The dichiarato, accertato and pratica contexts change through the contexts
                    // panel (getDacMezzoForSaveContesto); restoring them from the stored record
                    // keeps this save from changing them.
                    dacToSave.setContestoDic(oldDac.getContestoDic());
                    dacToSave.setContestoAcc(oldDac.getContestoAcc());
                    dacToSave.setContestoPra(oldDac.getContestoPra());
                    // validate runs on the merged DAC before it is handed to the business save.
                    dacToSave.validate();
                    PubDACMezzi savedObject = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).save(userSession, dacToSave, null);
                    return (PubDTOMezziMezzo)Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(savedObject);
                }
            }
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Deletion goes through PubBLGMezzi.deleteMezzo by pkid. The DAC it returns is mapped with the
     * connector's own PubMezziMapper, so the caller gets the mezzo as the business layer returned
     * it. Both DELETE rights and the save flag are required.
     */
    public PubDTOMezzi deleteMezzo(Long pkidMezzo) throws WebException {
        try {
            AutCFGUserSession userSession = this.getUserSession();
            if (!this.userCanDoIt(userSession, CdtDTOOptional.of(new PubDTOMezzi()), CdtAction.DELETE)) {
                throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per aggiornare il record"));
            } else {
                PubDTOMezziPermit permessi = permessi(userSession);
                if (!permessi.isSave()) {
                    throw new SagaException(new Exception("Non si hanno i permessi necessari"));
                } else {
                    PubDACMezzi deleteObject = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).deleteMezzo(userSession, pkidMezzo);
                    // The cast through Object lets the base connector's mapper be used as a
                    // PubMezziMapper for toDTO.
                    return (PubDTOMezzi)((PubMezziMapper)(Object)this.getMapper()).toDTO(deleteObject);
                }
            }
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Reads one mezzo with its posizione contabile, that position's anagrafica and the gruppo
     * fetched in the same HQL query, then sets the intestatario from that anagrafica. A null pkid
     * returns null without querying.
     */
    private PubDACMezzi getMezziDAC(Long pkid) throws WebException {
        AutCFGUserSession us = this.getUserSession();
        if (pkid == null) {
            return null;
        } else {
            // Left joins keep the row even when gruppo is absent; the next lines still dereference
            // the posizione contabile and its anagrafica, so the mezzo must have both.
            String query = "from " + PubDACMezzi.class.getName() + " as mezzo " + " left join fetch mezzo.posizioneContabile " + " left join fetch mezzo.posizioneContabile.anagrafica " + " left join fetch mezzo.gruppo " + " where mezzo.pkid = ?";
            PubDACMezzi mezzi = null;

            try {
                mezzi = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).readCollection(us, query, new Object[]{pkid}).getFirstDAC();
                mezzi.setIntestatario(mezzi.getPosizioneContabile().getAnagrafica());
                return mezzi;
            } catch (RemoteException re) {
                throw buildWebException(re);
            } catch (SagaException se) {
                throw buildWebException(se);
            }
        }
    }

    /**
     * Same read as getMezziDAC with more relations fetched: the ufficio and provisional
     * accertamento contexts, each with its categoria and tipo mezzo. posizioneContabile and its
     * anagrafica use inner joins, so a mezzo missing either produces no row.
     */
    private PubDACMezzi getMezzoDACSave(Long pkid) throws WebException {
        AutCFGUserSession us = this.getUserSession();
        if (pkid == null) {
            return null;
        } else {
            String query = "from " + PubDACMezzi.class.getName() + " as dac " + " inner join fetch dac.posizioneContabile " + " inner join fetch dac.posizioneContabile.anagrafica " + " left join fetch dac.gruppo " + " left join fetch dac.contestoUff " + " left join fetch dac.contestoAccProvv " + " left join fetch dac.contestoUff.categoria " + " left join fetch dac.contestoUff.tipoMezzo " + " left join fetch dac.contestoAccProvv.categoria " + " left join fetch dac.contestoAccProvv.tipoMezzo " + " where dac.pkid = ?";
            PubDACMezzi mezzi = null;

            try {
                // getFirstDAC takes the first result; the pkid filter limits the query to a single
                // mezzo.
                mezzi = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).readCollection(us, query, new Object[]{pkid}).getFirstDAC();
                mezzi.setIntestatario(mezzi.getPosizioneContabile().getAnagrafica());
                return mezzi;
            } catch (RemoteException re) {
                throw buildWebException(re);
            } catch (SagaException se) {
                throw buildWebException(se);
            }
        }
    }

    /**
     * Clones a mezzo through PubBLGMezzi.clonaMezzo, using the date and the uso-vani flag from
     * par. The original is read with readServerSide. The clone is returned only when it carries no
     * new warning or error; otherwise its messages are raised as a SagaException and reach the
     * caller as a WebException. Only the save flag from permessi is checked here.
     */
    public PubDTOMezziMezzo clonaMezzo(Long pkidMezzo, PubDTOParClona par) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDTOMezziPermit permessi = permessi(us);
            if (!permessi.isSave()) {
                throw new SagaException(new Exception("Non si hanno i permessi necessari"));
            }

            PubDACMezzi mezzoOrig = new PubDACMezzi();
            mezzoOrig = (PubDACMezzi)mezzoOrig.readServerSide(us, this.getInitialContext(), pkidMezzo);
            PubDACMezzi mezzoNew = ((PubBLGMezzi)this.getBlg()).clonaMezzo(us, mezzoOrig, par.getDataClona(), par.getFlgUsoVani());
            // existsNewWarningOrError also stops on warnings, so a warning from the cloning makes
            // the method throw just as an error does.
            if (mezzoNew.getMessages().existsNewWarningOrError()) {
                throw new SagaException(mezzoNew.getMessages());
            } else {
                return (PubDTOMezziMezzo)Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(mezzoNew);
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Builds a short summary of a mezzo: code, holder name, codice fiscale and temporary flag. A
     * null pkid is refused with a SagaException before any read.
     */
    public PubDTOMezzoTemplate getMezzoTemplate(Long pkid) throws WebException {
        AutCFGUserSession us = this.getUserSession();
        PubDTOMezzoTemplate mezzoTemplate = new PubDTOMezzoTemplate();

        try {
            if (pkid == null) {
                throw new SagaException(new Exception("pkid non impostato"));
            } else {
                PubDACMezzi mezzo = new PubDACMezzi();
                mezzo.selDetails();
                mezzo = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, mezzo, pkid);
                mezzoTemplate.setCod(mezzo.getCod());
                // For a natural person the nominativo is used, otherwise the ragione sociale; the
                // read mezzo must have a posizione contabile with an anagrafica.
                if (mezzo.getPosizioneContabile().getAnagrafica().isFisica()) {
                    mezzoTemplate.setNominativo(mezzo.getPosizioneContabile().getAnagrafica().getNominativo());
                } else {
                    mezzoTemplate.setNominativo(mezzo.getPosizioneContabile().getAnagrafica().getRagioneSociale());
                }

                mezzoTemplate.setCodFiscale(mezzo.getPosizioneContabile().getAnagrafica().getCodiceFiscale());
                mezzoTemplate.setIsTemporanea(mezzo.getFlgTemporanea());
                return mezzoTemplate;
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Entry point of the contexts panel. It reads the mezzo with details and passes it to
     * getMezziContestiFromMezzo, the same builder the two save methods use, so reading and saving
     * return the same DTO shape.
     */
    public PubDTOMezziContesti getMezziContesti(Long pkidMezzo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDACMezzi mezzoDac = new PubDACMezzi();
            mezzoDac.selDetails();
            mezzoDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, (CdtDACPkBaseClass)mezzoDac, pkidMezzo);
            return this.getMezziContestiFromMezzo(mezzoDac);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Assembles the panel DTO from the mezzo, up to four context DTOs and the DAC's messages. Each
     * context is mapped only when the DAC holds it and is left null otherwise. The messages are
     * converted into a message container, so validation results reach the client.
     */
    private PubDTOMezziContesti getMezziContestiFromMezzo(PubDACMezzi mezzoDac) throws WebException {
        PubDTOMezziContesti retMezziContesti = new PubDTOMezziContesti();
        PubDTOMezziMezzo mezzo = (PubDTOMezziMezzo)Mappers.getMapper(PubMezziMezzoMapper.class).toDTO(mezzoDac);
        PubDTOContesti contestoDic = null;
        PubDTOContesti contestoAcc = null;
        PubDTOContesti contestoPra = null;
        PubDTOContesti contestoUff = null;
        if (mezzoDac.getContestoDic() != null) {
            contestoDic = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoDic());
        }

        if (mezzoDac.getContestoAcc() != null) {
            contestoAcc = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoAcc());
        }

        if (mezzoDac.getContestoPra() != null) {
            contestoPra = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoPra());
        }

        if (mezzoDac.getContestoUff() != null) {
            contestoUff = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoUff());
            // The triennial-emission flag comes only from the ufficio context's categoria; if
            // either is missing, setIsEmisOrdTriennaleUff is never called and the DTO keeps its
            // default.
            if (mezzoDac.getContestoUff().getCategoria() != null) {
                retMezziContesti.setIsEmisOrdTriennaleUff(mezzoDac.getContestoUff().getCategoria().getFlgEmisOrdTriennale());
            }
        }

        retMezziContesti.setMezzo(mezzo);
        retMezziContesti.setContestoDic(contestoDic);
        retMezziContesti.setContestoAcc(contestoAcc);
        retMezziContesti.setContestoPra(contestoPra);
        retMezziContesti.setContestoUff(contestoUff);
        // The messages come from the same DAC, so after saveMezziContestiControlli or
        // saveMezziContesti the returned DTO carries what validate produced.
        retMezziContesti.setMessages(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(mezzoDac.getMessages()));
        return retMezziContesti;
    }

    /**
     * Shared by the check and the save of the contexts panel. It reads the stored mezzo and resets
     * the intestatario from its posizione contabile. It then overwrites the three accertamento
     * dates and the dichiarato, accertato and pratica contexts with the DTO values. The ufficio
     * context is never taken from the DTO.
     */
    private PubDACMezzi getDacMezzoForSaveContesto(PubDTOMezziContesti dto) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDACMezzi mezzoDac = new PubDACMezzi();
            mezzoDac.selDetails();
            // dto.getMezzo() must be present; its pkid selects the stored mezzo that the panel's
            // values are applied to.
            mezzoDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, (CdtDACPkBaseClass)mezzoDac, dto.getMezzo().getPkid());
            mezzoDac.setIntestatario(mezzoDac.getPosizioneContabile().getAnagrafica());
            mezzoDac.setDataInizioAcc(dto.getMezzo().getDataInizioAcc());
            mezzoDac.setDataFineAcc(dto.getMezzo().getDataFineAcc());
            mezzoDac.setDataFineAccProvv(dto.getMezzo().getDataFineAccProvv());
            // Each context is rebuilt as a DAC by impostaContestoUpd; a null DTO context yields
            // null, which clears that reference on the mezzo.
            mezzoDac.setContestoDic(this.impostaContestoUpd(dto.getContestoDic()));
            mezzoDac.setContestoAcc(this.impostaContestoUpd(dto.getContestoAcc()));
            mezzoDac.setContestoPra(this.impostaContestoUpd(dto.getContestoPra()));
            return mezzoDac;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Runs the panel checks without saving. It calls validate on the merged DAC; for entities that
     * are not a province, it also requires the dichiarato and accertato contexts to use an accesso
     * in the installation comune. The returned DTO carries the validation messages, while a
     * foreign accesso raises eAccessoFuoriComune instead.
     */
    public PubDTOMezziContesti saveMezziContestiControlli(PubDTOMezziContesti dto) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDTOMezziPermit permessi = permessi(us);
            if (!permessi.isSave()) {
                throw new SagaException(new Exception("Non si hanno i permessi necessari"));
            } else {
                PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
                // flgProvincia compares the entity type with _TIPO_ENTE_PROVINCIA; for a province
                // the accesso check below is skipped entirely.
                Boolean flgProvincia = PubDACParametriGenerali._TIPO_ENTE_PROVINCIA.equals(parGen.getTipoEnte());
                PubDACMezzi mezzoDac = this.getDacMezzoForSaveContesto(dto);
                mezzoDac.validate();
                if (!flgProvincia) {
                    PubDACContesti contesto;
                    if (mezzoDac.getContestoDic() != null) {
                        contesto = mezzoDac.getContestoDic();
                        // A deleted context passes, as does a context without an accesso or an
                        // accesso without a comune. Only a live context whose accesso's comune
                        // pkid differs from TerUtils.getInstallazionePkID() is refused. The
                        // pratica context is not checked.
                        if (!contesto.isDeleted() && contesto.getAccesso() != null && contesto.getAccesso().getComune() != null && !contesto.getAccesso().getComune().getPkid().equals(TerUtils.getInstallazionePkID())) {
                            throw new SagaException(new MsgDACMessage(3, PubFRMMezzi.class, "eAccessoFuoriComune"));
                        }
                    }

                    if (mezzoDac.getContestoAcc() != null) {
                        contesto = mezzoDac.getContestoAcc();
                        if (!contesto.isDeleted() && contesto.getAccesso() != null && contesto.getAccesso().getComune() != null && !contesto.getAccesso().getComune().getPkid().equals(TerUtils.getInstallazionePkID())) {
                            throw new SagaException(new MsgDACMessage(3, PubFRMMezzi.class, "eAccessoFuoriComune"));
                        }
                    }
                }

                return this.getMezziContestiFromMezzo(mezzoDac);
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Saves the contexts panel. It builds the merged mezzo as the check method does, validates it,
     * and saves only when validate added no new error. The DTO is returned either way, so the
     * client sees the messages. After a save, the induced calculation starts asynchronously when
     * the general parameters enable it.
     */
    public PubDTOMezziContesti saveMezziContesti(PubDTOMezziContesti dto) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDTOMezziPermit permessi = permessi(us);
            if (!permessi.isSave()) {
                throw new SagaException(new Exception("Non si hanno i permessi necessari"));
            } else {
                PubDACMezzi mezzoDac = this.getDacMezzoForSaveContesto(dto);
                mezzoDac.validate();
                if (!mezzoDac.getMessages().existsNewError()) {
                    // setCalcola(false) is set before the save; the induced calculation is then
                    // requested separately, only when getFlgCalcoloIndotto is true.
                    mezzoDac.setCalcola(false);
                    mezzoDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).save(us, (CdtDACPkBaseClass)mezzoDac);
                    // If the save throws, the exception leaves through the catch blocks and no
                    // calculation is requested.
                    PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, false);
                    if (parGen.getFlgCalcoloIndotto()) {
                        ((PubBLGMezzi)this.getBlg()).calcoloIndottoAsync(this.getUserSession(), mezzoDac.getPkid());
                    }
                }

                // When validation fails, mezzoDac is the unsaved merged object, so the returned
                // DTO shows the edited values together with the error messages.
                return this.getMezziContestiFromMezzo(mezzoDac);
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Turns a context DTO into a DAC for saving. It maps the DTO with PubContestiMapper, then
     * replaces the categoria and, when given, the tipoDicAcc with instances read by pkid, so those
     * relations point at stored records. The DTO must carry a categoria; a null DTO gives null.
     */
    private PubDACContesti impostaContestoUpd(PubDTOContesti contesto) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            if (contesto == null) {
                return null;
            } else {
                PubDACCategorie categoria = (PubDACCategorie)((PubBLGCategorie)CdtBeanBuilder.getBlg(PubBLGCategorie.class)).read(us, (CdtDACPkBaseClass)(new PubDACCategorie()), contesto.getCategoria().getPkid());
                PubDACContesti contestoDac = (PubDACContesti)Mappers.getMapper(PubContestiMapper.class).toDAC(contesto);
                contestoDac.setCategoria(categoria);
                // tipoDicAcc is optional: it is read only when both the DTO and its pkid are set;
                // otherwise the mapper's result is kept.
                if (contesto.getTipoDicAcc() != null && contesto.getTipoDicAcc().getPkid() != null) {
                    TriDACTipiDicAcc tipoDicAcc = new TriDACTipiDicAcc();
                    tipoDicAcc = (TriDACTipiDicAcc)tipoDicAcc.readServerSide(us, this.getInitialContext(), contesto.getTipoDicAcc().getPkid());
                    contestoDac.setTipoDicAcc(tipoDicAcc);
                }

                return contestoDac;
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Reads one context, with its related records fetched in one HQL query, and maps it to a DTO.
     * The argument is matched against the context's own pkid, and a null argument returns null.
     */
    public PubDTOContesti getContestoById(Long pkIdMezzo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            if (pkIdMezzo == null) {
                return null;
            } else {
                String query = "from " + PubDACContesti.class.getName() + " as dac " + " left join fetch dac.beneficiario " + " left join fetch dac.categoria " + " left join fetch dac.riduzione " + " left join fetch dac.esenzione " + " left join fetch dac.forma " + " left join fetch dac.tipoDicAcc " + " left join fetch dac.accesso " + " left join fetch dac.accesso.area " + " left join fetch dac.accesso.comune " + " left join fetch dac.accesso.comune.provincia " + " left join fetch dac.area " + " left join fetch dac.area.comune " + " left join fetch dac.areaSede " + " left join fetch dac.tipoMezzo " + " left join fetch dac.sede " + " left join fetch dac.sede.accesso " + " left join fetch dac.sede.accesso.area " + " left join fetch dac.sede.accesso.comune " + " left join fetch dac.sede.accesso.comune.provincia " + " left join fetch dac.specializzazione " + " left join fetch dac.accesso " + " left join fetch dac.dichiarante " + " where dac.pkid = ?";
                // The query selects PubDACContesti but runs through the mezzi business object's
                // readCollection; getFirstDAC returns the matching context.
                PubDACContesti contestoDac = (PubDACContesti)((PubBLGMezzi)this.getBlg()).readCollection(us, query, new Object[]{pkIdMezzo}).getFirstDAC();
                return (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(contestoDac);
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Returns the calculation periods of the service set in the general parameters, taken from the
     * period cache and sorted newest first by getPeriodiDesc. Both date combo builders start from
     * this list.
     */
    private List<TriDACPeriodiCalcolo> getPeriodiCalcoloPerAcc() throws SagaException, RemoteException {
        AutCFGUserSession us = this.getUserSession();
        TriDACPeriodiCalcolo per = new TriDACPeriodiCalcolo();
        TriDACServizi servizio = ((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getServizio(us, false);
        List<TriDACPeriodiCalcolo> listPeriodi = per.getPeriodiPerServizioFromCache(us, servizio.getPkid(), false);
        // Collections.sort reorders, in place, the list returned by the cache call.
        Collections.sort(listPeriodi, this.getPeriodiDesc());
        return listPeriodi;
    }

    /**
     * Builds the combo of accertamento start years. It walks the periods newest first, keeps the
     * start dates accepted by PubUtils.isFirstDayOfTheYear and drops repeats, so each distinct
     * date appears once, labelled with its year and valued with the full date. Example: two
     * periods starting on the same accepted date produce one entry.
     */
    public List<CtlDTOComboboxElement> getDateInizioAccertamento() throws WebException {
        List<CtlDTOComboboxElement> retLista = new ArrayList();

        try {
            List<TriDACPeriodiCalcolo> listPeriodi = this.getPeriodiCalcoloPerAcc();
            // listObjects only tracks the dates already added; contains relies on Date.equals, so
            // two dates count as the same only when their millisecond values match.
            Object listObjects = new ArrayList();
            Iterator it1 = listPeriodi.iterator();

            while(it1.hasNext()) {
                TriDACPeriodiCalcolo periodo = (TriDACPeriodiCalcolo)it1.next();
                if (PubUtils.isFirstDayOfTheYear(periodo.getDataInizioPeriodo()) && !((List)listObjects).contains(periodo.getDataInizioPeriodo())) {
                    ((List)listObjects).add(periodo.getDataInizioPeriodo());
                    CtlDTOComboboxElement el = new CtlDTOComboboxElement();
                    el.setLabel(CmnDateUtil.getYear(periodo.getDataInizioPeriodo()).toString());
                    el.setValue(periodo.getDataInizioPeriodo());
                    retLista.add(el);
                }
            }

            return retLista;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Mirror of getDateInizioAccertamento for end dates. It keeps the period end dates accepted by
     * PubUtils.isLastDayOfTheYear, one entry per distinct date, labelled with its year, in the
     * same newest-first order.
     */
    public List<CtlDTOComboboxElement> getDateFineAccertamento() throws WebException {
        List<CtlDTOComboboxElement> retLista = new ArrayList();

        try {
            List<TriDACPeriodiCalcolo> listPeriodi = this.getPeriodiCalcoloPerAcc();
            Object listObjects = new ArrayList();
            Iterator it1 = listPeriodi.iterator();

            while(it1.hasNext()) {
                TriDACPeriodiCalcolo periodo = (TriDACPeriodiCalcolo)it1.next();
                if (PubUtils.isLastDayOfTheYear(periodo.getDataFinePeriodo()) && !((List)listObjects).contains(periodo.getDataFinePeriodo())) {
                    ((List)listObjects).add(periodo.getDataFinePeriodo());
                    CtlDTOComboboxElement el = new CtlDTOComboboxElement();
                    el.setLabel(CmnDateUtil.getYear(periodo.getDataFinePeriodo()).toString());
                    el.setValue(periodo.getDataFinePeriodo());
                    retLista.add(el);
                }
            }

            return retLista;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Collects in one DTO the settings the mezzi screens need: entity and sede type, installation
     * comune, the user's permissions, the zone used for mezzi, the year range for calculations,
     * the external-program parameters and the mandatory-shipping flags.
     */
    public PubDTOMezziImpostazioni getImpostazioni() throws WebException {
        AutCFGUserSession us = this.getUserSession();
        PubDTOMezziImpostazioni retPar = new PubDTOMezziImpostazioni();

        try {
            PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
            retPar.setTipoEnte(parGen.getTipoEnte());
            retPar.setTipoSede(parGen.getTipoSede());
            TerDACComuni comune = TerUtils.getComuneInstallazioneEx(us);
            retPar.setComuneLavoro(CdtMapper.toCdtDTOPkLite(comune));
            retPar.setPermessi(permessi(us));
            // The zona is set only when configured; otherwise the DTO keeps its default.
            if (parGen.getZonaMezzi() != null) {
                retPar.setZonaMezzi(CdtMapper.toCdtDTOPkLite(parGen.getZonaMezzi()));
            }

            Integer annoFin;
            // The year range ends at the current year of the system date and starts
            // numAnniCalcVisual years earlier. With current year Y and a value of 5, the range is
            // Y-5 to Y; when the parameter is null, neither bound is set.
            if (parGen.getNumAnniCalcVisual() != null) {
                annoFin = CmnDateUtil.getYear(CmnDateUtil.getSicraWebDate(us));
                Integer annoIni = annoFin - parGen.getNumAnniCalcVisual();
                retPar.setNumAnnoFin(annoFin);
                retPar.setNumAnnoIni(annoIni);
            }

            retPar.setUsoProgEsterno(PubUtils.getParamUsaProgEsterno(us));
            String nomeProg = PubUtils.getParamNomeProgEsterno(us);
            retPar.setNomeProgEsterno(nomeProg);
            retPar.setFlgSpedizioneObbligatoria(parGen.getFlgSpedizioneObbligatoria());
            retPar.setFlgSpedizioneObbligatoriaNc(parGen.getFlgSpedizioneObbligatoriaNc());
            return retPar;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Loads the apo tabellato with code TR003 from Ap1TabellatiManager and copies each element's
     * description and value into a combo DTO, keeping the source order. Only SagaException is
     * caught here.
     */
    public List<CtlDTOComboboxElement> getPosizioniApo() throws WebException {
        AutCFGUserSession us = this.getUserSession();
        List<CtlDTOComboboxElement> retLista = new ArrayList();

        try {
            String interno = null;
            CtlComboBoxElement[] arrPosizioni = Ap1TabellatiManager.getTabellatoCbe(us, "TR003", "apo", interno, false);
            CtlComboBoxElement[] elementi = arrPosizioni;
            int numElementi = arrPosizioni.length;

            for(int i = 0; i < numElementi; ++i) {
                CtlComboBoxElement apo = elementi[i];
                CtlDTOComboboxElement el = new CtlDTOComboboxElement();
                el.setLabel(apo.getComboDescription());
                el.setValue(apo.getComboValue());
                retLista.add(el);
            }

            return retLista;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Computes the mezzi permission flags from the session alone, being static. A sicraweb.pub
     * activation level with read but no write forces bSave to false. A user with the pub admin
     * permission gets every other flag true and save equal to bSave. Anyone else gets each flag
     * from its own pub permission, with save also requiring bSave.
     */
    public static PubDTOMezziPermit permessi(AutCFGUserSession us) throws SagaException {
        PubDTOMezziPermit res = new PubDTOMezziPermit();
        boolean bSave = true;
        AtnActivationLevelDescriptor atnDes = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pub");
        // Only the read-without-write combination blocks saving; a level with write, or with
        // neither read nor write, leaves bSave true.
        if (atnDes.isRead() && !atnDes.isWrite()) {
            bSave = false;
        }

        atnDes = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pub.emiss_ord_triennale_sconto");
        // The triennial emission flag depends only on its own activation level not being off, and
        // is set the same way for admins and for other users.
        res.setPermEmisOrdTriennale(!atnDes.isOff());
        boolean isAdmin = UtrService.userHasPermission(us, "pub", "admin");
        // Example: an admin whose sicraweb.pub level is read-only gets save false, while calc,
        // emis and the other flags are true.
        if (isAdmin) {
            res.setSave(bSave);
            res.setCalc(true);
            res.setEmis(true);
            res.setCanoneInst(true);
            res.setDelDocCont(true);
            res.setDelCalcolo(true);
            res.setGenProvv(true);
            res.setCessaMassivoMezzi(true);
            res.setPermDocCum(true);
            return res;
        } else {
            // For non-admins, save needs both bSave and the modifica_mezzi permission; the other
            // flags come from their permissions alone and ignore the activation level.
            boolean save = bSave && UtrService.userHasPermission(us, "pub", "modifica_mezzi");
            boolean calc = UtrService.userHasPermission(us, "pub", "calcolo_singolo");
            boolean emis = UtrService.userHasPermission(us, "pub", "emissione_singolo");
            boolean canoneInst = UtrService.userHasPermission(us, "pub", "gest.mezzi.canone_inst");
            boolean delDocCont = UtrService.userHasPermission(us, "pub", "elimina_doc_cont");
            boolean delCalcolo = UtrService.userHasPermission(us, "pub", "elimina_calcolo");
            boolean genProvv = UtrService.userHasPermission(us, "pub", "crea_provvedimenti");
            boolean cessaMassivoMezzi = UtrService.userHasPermission(us, "pub", "cessazione_massiva_mezzi");
            boolean permDocCum = UtrService.userHasPermission(us, "pub", "genera_doc_cum");
            res.setSave(save);
            res.setCalc(calc);
            res.setEmis(emis);
            res.setDelDocCont(delDocCont);
            res.setDelCalcolo(delCalcolo);
            res.setGenProvv(genProvv);
            res.setCanoneInst(canoneInst);
            res.setCessaMassivoMezzi(cessaMassivoMezzi);
            res.setPermDocCum(permDocCum);
            return res;
        }
    }

    /**
     * Computes surfaces for a context without saving anything. A transient PubDACContesti gets
     * only the fields the calculation uses, with categoria and forma read by pkid.
     * calcolaSuperfici then runs with the requested level, the complex-surface flag and the
     * general parameters, and the mapped result carries the computed values. A null par or context
     * returns null.
     */
    public PubDTOContesti calcolaSuperfici(PubDTOContestiCalcoloSupPar par) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            if (par != null && par.getContesto() != null) {
                PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
                PubDTOContesti contDto = par.getContesto();
                PubDACContesti contesto = new PubDACContesti();
                contesto.setNumFacciate(contDto.getNumFacciate());
                PubDACCategorie cat;
                // Categoria and forma are optional; when a DTO leaves one out, the transient
                // context has none and the calculation runs without it.
                if (contDto.getCategoria() != null) {
                    cat = new PubDACCategorie();
                    cat = (PubDACCategorie)cat.readServerSide(us, this.getInitialContext(), contDto.getCategoria().getPkid());
                    contesto.setCategoria(cat);
                }

                contesto.setDimensione1(contDto.getDimensione1());
                contesto.setDimensione2(contDto.getDimensione2());
                contesto.setDimensione3(contDto.getDimensione3());
                PubDACForme forma;
                if (contDto.getForma() != null) {
                    forma = new PubDACForme();
                    forma = (PubDACForme)forma.readServerSide(us, this.getInitialContext(), contDto.getForma().getPkid());
                    contesto.setForma(forma);
                }

                contesto.setQuantita(contDto.getQuantita());
                contesto.setSupUnitaria(contDto.getSupUnitaria());
                contesto.setSupEffettiva(contDto.getSupEffettiva());
                contesto.setSupConsiderata(contDto.getSupConsiderata());
                // The transient context is never saved; only its mapped DTO leaves the method.
                contesto.calcolaSuperfici(par.getLivello(), par.getSuperficieComplessa(), parGen);
                return (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(contesto);
            } else {
                return null;
            }
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Creates a new mezzo from the wizard DTO. It maps the context and the mezzo, marks both for
     * insertion, reads categoria, forma and intestatario by pkid, attaches the context by its
     * type, validates, and saves only when no new error appeared. The caller gets the saved mezzo
     * or, after a validation error, the unsaved one with its messages.
     */
    public PubDTOMezzi saveMezzoNuovo(PubDTOMezziNuovoWizard mezzoNuovo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDTOMezziPermit permessi = permessi(us);
            if (!permessi.isSave()) {
                throw new SagaException(new Exception("Non si hanno i permessi per effettuare l'inserimento del mezzo"));
            } else {
                PubDTOContesti contDto = mezzoNuovo.getContesto();
                // The tipo contesto is copied from the wizard into the context DTO before mapping,
                // so the mapped DAC carries it.
                contDto.setTipoContesto(mezzoNuovo.getTipoContesto());
                PubDACContesti contesto = (PubDACContesti)Mappers.getMapper(PubContestiMapper.class).toDAC(mezzoNuovo.getContesto());
                contesto.prepareForNewInsert();
                PubDACCategorie cat;
                if (contDto.getCategoria() != null) {
                    cat = new PubDACCategorie();
                    cat = (PubDACCategorie)cat.readServerSide(us, this.getInitialContext(), contDto.getCategoria().getPkid());
                    contesto.setCategoria(cat);
                }

                PubDACForme forma;
                if (contDto.getForma() != null) {
                    forma = new PubDACForme();
                    forma = (PubDACForme)forma.readServerSide(us, this.getInitialContext(), contDto.getForma().getPkid());
                    contesto.setForma(forma);
                }

                PubDACMezzi mezzo = (PubDACMezzi)Mappers.getMapper(PubMezziMezzoMapper.class).toDAC(mezzoNuovo.getMezzo());
                mezzo.prepareForNewInsert();
                // Both the start date and the activation date of the mezzo are taken from the
                // context's dataIni, and the mezzo starts neither cancelled nor with provisional
                // data.
                mezzo.setDataIni(contesto.getDataIni());
                mezzo.setDataAttivazione(contesto.getDataIni());
                mezzo.setFlgAnnullato(Boolean.FALSE);
                mezzo.setFlgDatiProvv(Boolean.FALSE);
                // Tipo contesto 2 attaches the context as accertamento and sets the three
                // accertamento dates from the wizard; any other value attaches it as dichiarato
                // and leaves those dates unset.
                if (2 == mezzoNuovo.getTipoContesto()) {
                    mezzo.setContestoAcc(contesto);
                    mezzo.setDataInizioAcc(mezzoNuovo.getDataInizioAcc());
                    mezzo.setDataFineAccProvv(mezzoNuovo.getDataFineAccProvv());
                    mezzo.setDataFineAcc(mezzoNuovo.getDataFineAcc());
                } else {
                    mezzo.setContestoDic(contesto);
                }

                // The intestatario is read only when the wizard gives its pkid; otherwise the
                // mezzo keeps whatever the mapper produced.
                if (mezzoNuovo.getMezzo().getIntestatario() != null && mezzoNuovo.getMezzo().getIntestatario().getPkid() != null) {
                    An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
                    anag = (An1DACAnagrafeUnica)anag.readServerSide(us, this.getInitialContext(), mezzoNuovo.getMezzo().getIntestatario().getPkid());
                    mezzo.setIntestatario(anag);
                }

                mezzo.validate();
                // The save and the induced calculation happen only when validate added no new
                // error; here calcoloIndottoAsync is requested after the save without consulting
                // the general parameters.
                if (!mezzo.getMessages().existsNewError()) {
                    mezzo.setCalcola(false);
                    mezzo = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).save(us, (CdtDACPkBaseClass)mezzo);
                    ((PubBLGMezzi)this.getBlg()).calcoloIndottoAsync(this.getUserSession(), mezzo.getPkid());
                }

                return (PubDTOMezzi)((PubMezziMapper)(Object)this.getMapper()).toDTO(mezzo);
            }
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Gathers declaration and authorization data of a mezzo from a single context: the ufficio
     * context when its tipo contesto is 1, otherwise the dichiarato context. When neither applies,
     * the DTO is returned empty.
     */
    public PubDTOMezziDicAut getDicAut(Long pkIdMezzo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDTOMezziDicAut dicAut = new PubDTOMezziDicAut();
            PubDACMezzi mezzoDac = new PubDACMezzi();
            mezzoDac.selDetails();
            mezzoDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, (CdtDACPkBaseClass)mezzoDac, pkIdMezzo);
            PubDTOContesti contesto = null;
            // Example: an ufficio context with tipo 2 is passed over in favour of the dichiarato
            // context; with no dichiarato context either, no field is filled.
            if (mezzoDac.getContestoUff() != null && 1 == mezzoDac.getContestoUff().getTipoContesto()) {
                contesto = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoUff());
            } else if (mezzoDac.getContestoDic() != null) {
                contesto = (PubDTOContesti)Mappers.getMapper(PubContestiMapper.class).toDTO(mezzoDac.getContestoDic());
            }

            if (contesto != null) {
                dicAut.setNumDichiarazione(contesto.getNumDichiarazione());
                dicAut.setDataDichiarazione(contesto.getDataDichiarazione());
                dicAut.setQualificaDichiarante(contesto.getQualificaDichiarante());
                dicAut.setDichiarante(contesto.getDichiarante());
                dicAut.setNumProtocolloDic(contesto.getNumProtocolloDic());
                dicAut.setDataProtocolloDic(contesto.getDataProtocolloDic());
                dicAut.setProtocolloDic(contesto.getProtocolloDic());
                dicAut.setDataRichAut(contesto.getDataRichAut());
                dicAut.setNumProtRichAut(contesto.getNumProtRichAut());
                dicAut.setDataProtRichAut(contesto.getDataProtRichAut());
                dicAut.setNumAutorizzazione(contesto.getNumAutorizzazione());
                dicAut.setDataAutorizzazione(contesto.getDataAutorizzazione());
                dicAut.setDataScadenzaAut(contesto.getDataScadenzaAut());
                dicAut.setNumProtocolloAut(contesto.getNumProtocolloAut());
                dicAut.setDataProtocolloAut(contesto.getDataProtocolloAut());
                dicAut.setProtocolloAut(contesto.getProtocolloAut());
            }

            return dicAut;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Returns one localized warning for the mezzo, or an empty string. The cases are tested in
     * order and only the first match counts: cessation of a permanent mezzo, the validity window
     * of a temporary one, then an authorization that expired on or before today.
     */
    public CdtDTOOptional<String> getMezzoWarning(Long pkIdMezzo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            String strWarning = "";
            Date oggi = CmnDateUtil.getSicraWebDateWithoutTime(us);
            PubDACMezzi mezzo = new PubDACMezzi();
            mezzo.selDetails();
            mezzo = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, (CdtDACPkBaseClass)mezzo, pkIdMezzo);
            LocLocalizator loc = new LocLocalizator("PubFRMMezzi");
            // A permanent mezzo whose ufficio context has a cessation date gets wCessSubentro when
            // isCessato4Subentro holds and wCess otherwise, both with that date.
            if (!mezzo.getFlgTemporanea() && mezzo.getContestoUff() != null && mezzo.getContestoUff().getDataCessazione() != null) {
                if (mezzo.isCessato4Subentro()) {
                    strWarning = loc.getResourceByKey("wCessSubentro", new LocParameter[]{new LocParameter("data", CmnDateUtil.dateToString(mezzo.getContestoUff().getDataCessazione()))});
                } else {
                    strWarning = loc.getResourceByKey("wCess", new LocParameter[]{new LocParameter("data", CmnDateUtil.dateToString(mezzo.getContestoUff().getDataCessazione()))});
                }
            } else if (mezzo.getFlgTemporanea() && mezzo.getDataAttivazione() != null && mezzo.getContestoUff() != null && mezzo.getContestoUff().getDataCessazione() != null) {
                // A temporary mezzo needs both an activation date and an ufficio cessation date;
                // the message shows the window from activation to cessation.
                strWarning = loc.getResourceByKey("wValidita", new LocParameter[]{new LocParameter("dataIni", CmnDateUtil.dateToString(mezzo.getDataAttivazione())), new LocParameter("dataFin", CmnDateUtil.dateToString(mezzo.getContestoUff().getDataCessazione()))});
            } else if (mezzo.getContestoDic() != null && mezzo.getContestoDic().getDataScadenzaAut() != null && oggi != null && (mezzo.getContestoDic().getDataScadenzaAut().before(oggi) || mezzo.getContestoDic().getDataScadenzaAut().equals(oggi))) {
                // Reached only when the two earlier cases did not match. Today is taken without
                // time, so an authorization expiring today already counts as expired.
                strWarning = loc.getResourceByKey("wScaduta");
            }

            return CdtDTOOptional.of(strWarning);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Finds the residence accesso of an anagrafica: it reads the anagrafica, takes its residence
     * as of today and returns that accesso's id and text. A null id, a missing residence or a
     * residence outside the installation comune each end in a WebException carrying a
     * PubWCNPanelContesti message.
     */
    public CdtDTOPkLite getAccessoDaResidenza(Long pkIdAnagrafica) throws WebException {
        CdtDTOPkLite retAccesso = new CdtDTOPkLite();
        new CdtDTOPkLite();
        if (pkIdAnagrafica != null) {
            try {
                An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
                anag = (An1DACAnagrafeUnica)anag.readServerSide(this.getUserSession(), null, pkIdAnagrafica);
                An1DACRecapiti recapitoRes = anag.readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime());
                if (recapitoRes != null && recapitoRes.getAccesso() != null) {
                    TerDACAccessi accessoRes = recapitoRes.getAccesso();
                    // The comune check compares pkids with the session's installation comune; an
                    // accesso without a comune is accepted.
                    if (accessoRes != null && accessoRes.getComune() != null && !accessoRes.getComune().getPkid().equals(TerUtils.getPkidComuneInstallazione(this.getUserSession()))) {
                        throw new WebException(new MsgDACMessage(2, PubWCNPanelContesti.class, "wAccessoFuoriTC", new LocParameter[]{new LocParameter("accesso", accessoRes.toString()), new LocParameter("comune", accessoRes.getComune().getDes())}));
                    } else {
                        retAccesso.setPkid(accessoRes.getPkid());
                        retAccesso.setAsString(accessoRes.toString());
                        return retAccesso;
                    }
                } else {
                    throw new WebException(new MsgDACMessage(2, PubWCNPanelContesti.class, "wNoResidenza"));
                }
            } catch (SagaException se) {
                throw buildWebException(se);
            }
        } else {
            throw new WebException(new MsgDACMessage(2, PubWCNPanelContesti.class, "wNoIntest"));
        }
    }

    /**
     * Resolves the zone texts shown for a context. tipo selects the source: AREA uses only the
     * area, ACCESSO only the accesso, and any other value both. A null parameter, a null tipo, or
     * neither accesso nor area returns null.
     */
    public PubDTOZonaContesti getZonaContesto(PubDTOZonaContesti parZonaContesto) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            if (parZonaContesto != null && parZonaContesto.getTipo() != null) {
                if (parZonaContesto.getAccesso() == null && parZonaContesto.getArea() == null) {
                    return null;
                } else {
                    PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
                    String zonaAccesso = null;
                    String zonaArea = null;
                    String comuneArea = null;
                    TerDACZone zonaTrovata;
                    if (parZonaContesto.getAccesso() != null && !"AREA".equals(parZonaContesto.getTipo())) {
                        TerDACAccessi accesso = new TerDACAccessi();
                        accesso.selArea();
                        accesso.selComune();
                        accesso = (TerDACAccessi)accesso.readServerSide(us, this.getInitialContext(), parZonaContesto.getAccesso().getPkid());
                        accesso.setUserSession(us);
                        zonaTrovata = new TerDACZone();
                        zonaTrovata.setUserSession(us);
                        // getZonaPerAccesso receives the zone configured for mezzi in the general
                        // parameters; when no zone is found, zonaAccesso stays null.
                        zonaTrovata = zonaTrovata.getZonaPerAccesso(accesso, parGen.getZonaMezzi());
                        if (zonaTrovata != null) {
                            zonaAccesso = zonaTrovata.toString();
                        }
                    }

                    if (parZonaContesto.getArea() != null && !"ACCESSO".equals(parZonaContesto.getTipo())) {
                        TerDACAree area = new TerDACAree();
                        area.selDetails();
                        area = (TerDACAree)area.readServerSide(us, this.getInitialContext(), parZonaContesto.getArea().getPkid());
                        area.setUserSession(us);
                        zonaTrovata = new TerDACZone();
                        zonaTrovata.setUserSession(us);
                        // An area can be linked to several zones: the first one is shown, and "
                        // (+)" marks that more exist. Example: two zones give the first zone's
                        // text followed by " (+)", while a single zone gives just its text.
                        List lstZonaArea = zonaTrovata.getZoneAssociateArea(area, parGen.getZonaMezzi()).getList();
                        if (lstZonaArea != null && lstZonaArea.size() > 0) {
                            zonaArea = ((TerDACZone)lstZonaArea.get(0)).toString();
                            if (lstZonaArea.size() > 1) {
                                zonaArea = zonaArea + " (+)";
                            }
                        }

                        if (area.getComune() != null) {
                            comuneArea = area.getComune().getDes();
                        }
                    }

                    PubDTOZonaContesti retZonaContesto = new PubDTOZonaContesti();
                    retZonaContesto.setTipo(parZonaContesto.getTipo());
                    // The reply repeats tipo and fills only the fields that tipo allows; the
                    // others stay unset.
                    if (!parZonaContesto.getTipo().equals("AREA")) {
                        retZonaContesto.setTxtZonaAccesso(zonaAccesso);
                    }

                    if (!parZonaContesto.getTipo().equals("ACCESSO")) {
                        retZonaContesto.setTxtZonaArea(zonaArea);
                        retZonaContesto.setTxtComuneArea(comuneArea);
                    }

                    return retZonaContesto;
                }
            } else {
                return null;
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Builds the posizione contabile combo for an anagrafica from a blank first item, the
     * anagrafica's pub positions, and a final <Nuovo> item with pkid -1. A null anagrafica id
     * returns an empty list, without the blank item.
     */
    public List<CdtDTOPkLite> caricaComboPosizioniContabili(PubDTOParPosizioniContabili par) throws WebException {
        AutCFGUserSession us = this.getUserSession();
        List<CdtDTOPkLite> lstPosCont = new ArrayList();

        try {
            if (par.getIdAnagrafica() == null) {
                return lstPosCont;
            } else {
                PubDACParametriGenerali parGen = (PubDACParametriGenerali)((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
                List<PagDACPosizioniContabili> lstPosContDac = ((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).readPosizioniContabili(us, par.getIdAnagrafica(), "pub", (Date)null, (String)null);
                CdtDTOPkLite itemVuoto = new CdtDTOPkLite();
                lstPosCont.add(itemVuoto);
                Iterator posIterator = lstPosContDac.iterator();

                // The outer while(true) runs once: the inner loop consumes the iterator, and the
                // return after it leaves the method.
                while(true) {
                    while(posIterator.hasNext()) {
                        PagDACPosizioniContabili pos = (PagDACPosizioniContabili)posIterator.next();
                        CdtDTOPkLite item = CdtMapper.toCdtDTOPkLite(pos);
                        boolean addItem = false;
                        // When positions are split into permanent and temporary and the request is
                        // for a new utenza, a position is kept only if its description contains
                        // the word for the requested kind after the first character (indexOf
                        // greater than 0). In every other case each position is kept.
                        if (parGen.isPosContPermTemp() && par.isNuovaUtenza()) {
                            String des = pos.getDes();
                            if (par.isTemporanea() && des.indexOf("Temporanea") > 0 || !par.isTemporanea() && des.indexOf("Permanente") > 0) {
                                addItem = true;
                            }
                        } else {
                            addItem = true;
                        }

                        if (addItem) {
                            lstPosCont.add(item);
                        }
                    }

                    // <Nuovo> is offered only when positions are not split into permanent and
                    // temporary. Example: with the split off and two positions, the list has four
                    // items.
                    if (!parGen.isPosContPermTemp()) {
                        CdtDTOPkLite itemNuovo = new CdtDTOPkLite();
                        itemNuovo.setPkid(-1L);
                        itemNuovo.setAsString("<Nuovo>");
                        lstPosCont.add(itemNuovo);
                    }

                    return lstPosCont;
                }
            }
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Counts the contexts attached to a mezzo for a badge. Dichiarato, accertato and pratica each
     * add one when present, so the result ranges from 0 to 3; the ufficio context is not counted.
     * Example: dichiarato and pratica present give 2.
     */
    public CdtDTOOptional<Integer> badgemezzicontesti(Long pkidMezzo) throws WebException {
        AutCFGUserSession us = this.getUserSession();

        try {
            PubDACMezzi mezzoDac = new PubDACMezzi();
            // The mezzo is read without selDetails; only the presence of the three context
            // references is tested.
            mezzoDac = (PubDACMezzi)((PubBLGMezzi)this.getBlg()).read(us, (CdtDACPkBaseClass)mezzoDac, pkidMezzo);
            int contaCont = 0;
            if (mezzoDac.getContestoDic() != null) {
                ++contaCont;
            }

            if (mezzoDac.getContestoAcc() != null) {
                ++contaCont;
            }

            if (mezzoDac.getContestoPra() != null) {
                ++contaCont;
            }

            return CdtDTOOptional.of(contaCont);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Returns the size of the uso-vani list for the mezzo as the badge value; both boolean
     * arguments of getUsoVaniByMezzo are passed as true.
     */
    public CdtDTOOptional<Integer> badgemezziimmobili(Long pkidMezzo) throws WebException {
        try {
            List<PubDACUsoVani> lstDac = ((PubBLGUsoVani)CdtBeanBuilder.getBlg(PubBLGUsoVani.class)).getUsoVaniByMezzo(this.getUserSession(), pkidMezzo, true, true);
            return CdtDTOOptional.of(lstDac.size());
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    // Sorts calculation periods by start date, most recent first
    private Comparator getPeriodiDesc() {
        // Raw Comparator that casts each argument, so the sorted list may hold only
        // TriDACPeriodiCalcolo objects that have a start date.
        return new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                String s1 = String.valueOf(o1);
                String s2 = String.valueOf(o2);
                TriDACPeriodiCalcolo periodo1 = (TriDACPeriodiCalcolo)o1;
                TriDACPeriodiCalcolo periodo2 = (TriDACPeriodiCalcolo)o2;
                // Reversed order: if period A starts before period B, A compares as greater (1),
                // so B sorts first. Equal start dates give 0 and keep their relative order, since
                // Collections.sort is stable.
                if (periodo1.getDataInizioPeriodo().before(periodo2.getDataInizioPeriodo())) {
                    return 1;
                } else {
                    return periodo1.getDataInizioPeriodo().after(periodo2.getDataInizioPeriodo()) ? -1 : 0;
                }
            }
        };
    }
}
