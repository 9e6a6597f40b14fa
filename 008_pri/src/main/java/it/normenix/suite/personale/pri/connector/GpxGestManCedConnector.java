/*
 * Loads, totals and saves cedolino records and their child rows for the manual cedolino screens:
 * each public method gets a business-logic bean from CdtBeanBuilder, reads or writes DAC entities
 * through it, and converts them to or from DTOs with MapStruct mappers. The grid methods
 * (riempiGriglia*) fetch a cedolino's voxced, fisced and socced rows with join-fetch queries, then
 * run one more query per parent row to attach its detail rows. aggiornaTotali derives the net
 * amount from a fixed chain of aggregate queries. The single-row save methods first reload the
 * whole cedolino through caricaCedolino, map it back to a DAC, attach a one-element child array
 * and pass it to GpxBLGCedolino.save. The class keeps no fields, so calls share no state, and
 * every SagaException or RemoteException is rethrown as whatever MsgExceptionHandler.handle
 * returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxpos;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComboGestManCed;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetrdedMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetrdedcedMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetsoccedMapper;
import it.normenix.suite.personale.pri.mapper.GpxFiscedMapper;
import it.normenix.suite.personale.pri.mapper.GpxQualxposMapper;
import it.normenix.suite.personale.pri.mapper.GpxSoccedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxSoccedMapper;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxcedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Stateless: every method builds its own beans and mappers per call, so instances can be shared
 * freely between requests.
 */
public class GpxGestManCedConnector {

    /**
     * Builds the DTO for a not-yet-saved cedolino from a raplav key: raplav, persona, anagrafe,
     * tplinealav and tprlav are read one by one, wired into a fresh cedolino, and their display
     * strings are copied onto the DTO because the mapper does not produce them.
     */
    public GpxDTOCedolinoEsteso caricaIntestazioneCedolino(AutCFGUserSession session, Long pkidRaplav)
	    throws WebException {
	final String DATE_FORMAT = "dd/MM/yyyy";
	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

	// A new, unsaved cedolino; only its raplav is set below, so the defaults after the try block
	// apply to an empty object.
	GpxDACCedolino dacCed = new GpxDACCedolino();
	String nominativo = "", dataNascita = "", codFiscale = "", matricola = "", rapLavorativo = "";
	try {
	    // Each read below takes its key from the object read just before, so the order raplav,
	    // persona, anagrafe is required; a missing parent reference would fail with a
	    // NullPointerException on getPkid.
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACRaplav dacRaplav = (GpxDACRaplav) blgTabBase.read(session, new GpxDACRaplav(), pkidRaplav);

	    GpxDACPersona dacPersona = (GpxDACPersona) blgTabBase.read(session, new GpxDACPersona(),
		    dacRaplav.getPersona().getPkid());
	    An1DACAnagrafeUnica dacAnag = (An1DACAnagrafeUnica) blgTabBase.read(session, new An1DACAnagrafeUnica(),
		    dacPersona.getAnagUnica().getPkid());

	    GpxDACTplinealav dacTplin = (GpxDACTplinealav) blgTabBase.read(session, new GpxDACTplinealav(),
		    dacPersona.getTplinealav().getPkid());
	    GpxDACTprlav dacTprlav = (GpxDACTprlav) blgTabBase.read(session, new GpxDACTprlav(),
		    dacRaplav.getTprlav().getPkid());

	    // The freshly read objects replace the key-only references, so the mapper and the string
	    // building below see loaded descriptions instead of bare keys.
	    dacPersona.setAnagUnica(dacAnag);
	    dacPersona.setTplinealav(dacTplin);

	    dacRaplav.setPersona(dacPersona);
	    dacRaplav.setTprlav(dacTprlav);

	    dacCed.setRaplav(dacRaplav);

	    // String.valueOf keeps a null matricola as the text "null" rather than failing.
	    matricola = String.valueOf(dacRaplav.getNumMatricola());

	    nominativo = dacRaplav.getPersona().getAnagUnica().getNominativo();
	    codFiscale = dacRaplav.getPersona().getAnagUnica().getCodiceFiscale();
	    dataNascita = sdf.format(dacRaplav.getPersona().getAnagUnica().getDataNascita());
	    // Display text of the raplav in the form "tplinealav description - start date as
	    // dd/MM/yyyy - matricola - tprlav.toString()".
	    rapLavorativo = dacRaplav.getPersona().getTplinealav().getDesTplinealav() + " - "
		    + sdf.format(dacRaplav.getDtaInizio()) + " - " + String.valueOf(dacRaplav.getNumMatricola()) + " - "
		    + dacRaplav.getTprlav().toString();
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	// Defaults for a new cedolino: stato "2" only when both stato and key are missing, and "N" for
	// the three flags left empty.
	if ((dacCed.getCodStato() == null) && ((dacCed.getPkid() == null))) {
	    String inserimento = "2";
	    dacCed.setCodStato(inserimento);
	}

	if ((dacCed.getCodBloccocalc() == null)) {
	    dacCed.setCodBloccocalc("N");
	}

	if ((dacCed.getCodStatoarc() == null)) {
	    dacCed.setCodStatoarc("N");
	}

	if ((dacCed.getCodEredita() == null)) {
	    dacCed.setCodEredita("N");
	}

	if ((dacCed.getCodEredita() != "D")) {
	    dacCed.setImpNettoxeredi(Double.valueOf("0"));
	}

	// Mappers.getMapper returns the MapStruct implementation of the interface; the extended DTO
	// carries the header fields set next.
	GpxCedolinoEstesoMapper cedolinoEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
	GpxDTOCedolinoEsteso dtoCed = cedolinoEstesoMapper.toDTO(dacCed);

	dtoCed.setNominativo(nominativo);
	dtoCed.setDataNascita(dataNascita);
	dtoCed.setCodFiscale(codFiscale);
	dtoCed.setMatricola(matricola);
	// getRaplav on the DTO is expected to be non-null here because dacCed.setRaplav was called
	// above.
	dtoCed.getRaplav().setDesRaplav(rapLavorativo);

	return dtoCed;
    }

    /**
     * Loads a stored cedolino with its elab, raplav and related entities fetched in one query,
     * falls back to separate raplav and elab queries when that query finds nothing, then maps it
     * with its fisced, voxced and both socced arrays and the header strings.
     */
    public GpxDTOCedolinoEsteso caricaCedolino(AutCFGUserSession session, Long pkidCed) throws WebException {
	final String DATE_FORMAT = "dd/MM/yyyy";
	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
	GpxDACCedolino dacCedolino;
	String nominativo = "", dataNascita = "", codFiscale = "", matricola = "", rapLavorativo = "";
	GpxBLGTabBase blgTabBase;
	try {
	    blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	} catch (SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	// Base query that join-fetches the whole elab and raplav graph; the where clause is appended
	// below depending on which key is available.
	List tmp = new ArrayList<>();
	String SQL = "select ced from GpxDACCedolino ced " + "left join fetch ced.elab "
		+ "left join fetch ced.elab.entecontr " + "left join fetch ced.elab.entecontr.enteaz "
		+ "left join fetch ced.catasf " + "left join fetch ced.docdocumenti " + "left join fetch ced.raplav "
		+ "left join fetch ced.raplav.persona " + "left join fetch ced.raplav.persona.tplinealav "
		+ "left join fetch ced.raplav.persona.anagUnica " + "left join fetch ced.raplav.evinizio "
		+ "left join fetch  ced.raplav.evfine " + "left join fetch ced.raplav.tprlav "
		+ "left join fetch ced.raplav.grppaga " + "left join fetch ced.raplav.categecon "
		+ "left join fetch ced.raplav.tpprovvini " + "left join fetch ced.raplav.tpprovvfine";
	// The plain read runs first because its result is the source of the raplav and elab keys for
	// the fallback queries.
	try {
	    dacCedolino = (GpxDACCedolino) blgTabBase.read(session, new GpxDACCedolino(), pkidCed);
	    // With a key the fetch query selects by pkid; without one it selects by the raplav and
	    // elab of the plainly read cedolino, if that read returned anything.
	    if (pkidCed != null) {
		SQL = SQL + " where ced.pkid = ? ";
		tmp = blgTabBase.readCollection(session, SQL, new Object[] { pkidCed }).getList();
	    } else {
		if (dacCedolino != null) {
		    SQL += " where ced.raplav.pkid = ? and ced.elab.pkid= ?";
		    tmp = blgTabBase
			    .readCollection(session, SQL,
				    new Object[] { dacCedolino.getRaplav().getPkid(), dacCedolino.getElab().getPkid() })
			    .getList();
		}
	    }
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	// The first row of the fetch query wins; when it is empty the plain-read cedolino is kept and
	// only its raplav and elab are reloaded with their own fetches.
	if (tmp != null && tmp.size() > 0)
	    dacCedolino = (GpxDACCedolino) tmp.get(0);
	else {
	    // These two queries rebuild the same association graph that the main query would have
	    // fetched, so the code after this branch can walk raplav and elab the same way in both
	    // paths.
	    String SQLRaplav = "select rl from GpxDACRaplav rl "
		    + "left join fetch rl.persona left join fetch rl.persona.tplinealav "
		    + "left join fetch rl.tprlav " + "left join fetch rl.persona.anagUnica "
		    + "left join fetch rl.evinizio " + "left join fetch rl.evfine " + "left join fetch rl.tprlav "
		    + "left join fetch rl.grppaga " + "left join fetch rl.categecon "
		    + "left join fetch rl.tpprovvini " + "left join fetch rl.tpprovvfine " + "where rl.pkid = ? ";
	    String SQLElab = "select el from GpxDACElab el " + "left join fetch el.entecontr "
		    + "left join fetch el.entecontr.enteaz " + "where el.pkid = ? ";
	    List lstRaplav, lstElab;
	    try {
		lstRaplav = blgTabBase
			.readCollection(session, SQLRaplav, new Object[] { dacCedolino.getRaplav().getPkid() })
			.getList();
		lstElab = blgTabBase.readCollection(session, SQLElab, new Object[] { dacCedolino.getElab().getPkid() })
			.getList();
	    } catch (final SagaException e) {
		throw MsgExceptionHandler.handle(e);
	    } catch (final RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	    }

	    // Empty results leave the references from the plain read in place.
	    if (lstRaplav != null && lstRaplav.size() > 0) {
		dacCedolino.setRaplav((GpxDACRaplav) lstRaplav.get(0));
		dacCedolino.getRaplav();
	    }

	    if (lstElab != null && lstElab.size() > 0) {
		dacCedolino.setElab((GpxDACElab) lstElab.get(0));
		dacCedolino.getElab().getPkid();
	    }
	}

	// Header strings and defaults are filled only when both elab and raplav are present; otherwise
	// they stay empty strings.
	if (dacCedolino != null && dacCedolino.getElab() != null && dacCedolino.getRaplav() != null) {
	    matricola = String.valueOf(dacCedolino.getRaplav().getNumMatricola());
	    nominativo = dacCedolino.getRaplav().getPersona().getAnagUnica().getNominativo();
	    codFiscale = dacCedolino.getRaplav().getPersona().getAnagUnica().getCodiceFiscale();
	    dataNascita = sdf.format(dacCedolino.getRaplav().getPersona().getAnagUnica().getDataNascita());

	    caricaDatiCedolino(dacCedolino);
	}

	// Same "tplinealav - start date - matricola - tprlav" text as in caricaIntestazioneCedolino.
	if (dacCedolino.getElab() != null && dacCedolino.getRaplav() != null) {
	    rapLavorativo = dacCedolino.getRaplav().getPersona().getTplinealav().getDesTplinealav() + " - "
		    + sdf.format(dacCedolino.getRaplav().getDtaInizio()) + " - "
		    + String.valueOf(dacCedolino.getRaplav().getNumMatricola()) + " - "
		    + dacCedolino.getRaplav().getTprlav().toString();
	}

	GpxCedolinoEstesoMapper cedolinoEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
	// The child arrays are mapped separately because the extended DTO keeps them in the *New
	// fields rather than through the cedolino mapper.
	GpxDTOCedolinoEsteso cedolino = cedolinoEstesoMapper.toDTO(dacCedolino);

	GpxFiscedMapper gpxFiscedMapper = Mappers.getMapper(GpxFiscedMapper.class);
	GpxVoxcedMapper gpxVoxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);
	GpxSoccedMapper gpxSoccedMapper = Mappers.getMapper(GpxSoccedMapper.class);

	// The C and O socced arrays both go through GpxSoccedMapper; they differ only in which array
	// of the cedolino they come from.
	cedolino.setArrayFiscedNew(gpxFiscedMapper.toDTO(dacCedolino.getArrayFisced()));
	cedolino.setArrayVoxcedNew(gpxVoxcedMapper.toDTO(dacCedolino.getArrayVoxced()));
	cedolino.setArraySoccedCNew(gpxSoccedMapper.toDTO(dacCedolino.getArraySoccedC()));
	cedolino.setArraySoccedONew(gpxSoccedMapper.toDTO(dacCedolino.getArraySoccedO()));

	cedolino.setNominativo(nominativo);
	cedolino.setDataNascita(dataNascita);
	cedolino.setCodFiscale(codFiscale);
	cedolino.setMatricola(matricola);
	// A DTO without raplav gets no description, which avoids a NullPointerException when the
	// raplav was missing.
	if (cedolino.getRaplav() != null) {
	    cedolino.getRaplav().setDesRaplav(rapLavorativo);
	}

	// idEnte is the pkid of the enteaz reached through elab and entecontr.
	if (dacCedolino.getElab() != null) {
	    cedolino.setIdEnte(dacCedolino.getElab().getEntecontr().getEnteaz().getPkid());
	}
	return cedolino;
    }

    /**
     * Builds the option lists for the voxced edit form of one cedolino: debiti, eventi, 730
     * amounts, pension fund categories and voxcom rows, each as pkid plus display text. Returns
     * null when either collection query is missing or reports errors.
     */
    @SuppressWarnings("unchecked")
    public GpxDTOComboGestManCed initComboVoci(AutCFGUserSession session, Long pkidCed, Long pkidVoce)
	    throws WebException {

	GpxDTOComboGestManCed dtoComboCedolino = new GpxDTOComboGestManCed();

	List<CdtDTOPkLite> dtoDebito = new ArrayList<CdtDTOPkLite>();
	List<CdtDTOPkLite> dtoEventoPers = new ArrayList<CdtDTOPkLite>();
	GpxDACVoxced dacVoxed = new GpxDACVoxced();

	CtlComboBoxElement[] cmbImp730 = null;
	List<CdtDTOPkLite> dtoImp730 = new ArrayList<CdtDTOPkLite>();

	List<CdtDTOPkLite> dtoFondipens = new ArrayList<CdtDTOPkLite>();
	// Pension funds of the person behind the raplav, with the fund codes AZIENDA, FONTESOR and
	// FONDINPS left out, ordered by category description.
	String auxQueryFondi = "select per from GpxDACPersfondipens per "
		+ "join fetch per.fondipenscat join fetch per.fondipenscat.fondipens "
		+ "where per.fondipenscat.fondipens.codFondopens not in ('AZIENDA', 'FONTESOR', 'FONDINPS') "
		+ "and per.personatfr.persona.pkid = ? " + "order by per.fondipenscat.desFondopenscat ";
	CdtDACList resultFondi = null;

	List<CdtDTOPkLite> dtoVoxcom = new ArrayList<CdtDTOPkLite>();
	String auxQueryVoxced = " ";
	GpxDACCedolino dacCed = new GpxDACCedolino();
	CdtDACList resultVoxced = null;

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

	    // selRaplav and selVoce mark the association to load with the next read, so getRaplav and
	    // getVoce below return loaded objects.
	    dacCed.selRaplav();
	    dacCed = (GpxDACCedolino) blgTabBase.read(session, dacCed, pkidCed);

	    dacVoxed.selVoce();
	    dacVoxed = (GpxDACVoxced) blgTabBase.read(session, dacVoxed, pkidVoce);

	    // Debiti and eventi depend only on the person or raplav and on the elab, so they are
	    // loaded whatever the voxced is.
	    final CtlComboBoxElement[] cmbDebito = blgComVoci.caricaDebiti(session,
		    dacCed.getRaplav().getPersona().getPkid(), dacCed.getElab().getPkid());
	    final CtlComboBoxElement[] cmbEventopers = blgComVoci.caricaEventi(session, dacCed.getRaplav(),
		    dacCed.getElab().getPkid());

	    // 730 amounts are loaded only when the voxced exists, and are filtered by its voce number,
	    // or by null when it has no voce.
	    if (dacVoxed != null) {
		cmbImp730 = blgComVoci.caricaVox730(session, dacCed.getRaplav().getPersona().getPkid(),
			dacCed.getElab().getPkid(), ((dacVoxed.getVoce() != null) ? dacVoxed.getVoce().getNumVoce() : null));
	    }

	    resultFondi = blgTabBase.readCollection(session, auxQueryFondi,
		    new Object[] { dacCed.getRaplav().getPersona().getPkid() });
	    // checkForErrors(null) reporting errors makes the whole method return null rather than a
	    // partial combo set.
	    if (resultFondi == null || resultFondi.checkForErrors(null)) {
		return null;
	    }
	    // Without a voxced the voxcom list covers every voce of the cedolino and raplav; with one,
	    // it is limited to that voxced's voce, so the query text and the parameter array must
	    // change together.
	    if (dacVoxed == null) {
		auxQueryVoxced = "select vox from GpxDACVoxcom vox " + "join fetch vox.cedolino "
			+ "join fetch vox.raplavcom  " + "join fetch vox.voce  " + "where vox.cedolino.pkid = ? "
			+ "and vox.raplavcom.pkid = ?";
	    } else {
		auxQueryVoxced = "select vox from GpxDACVoxcom vox " + "join fetch vox.cedolino "
			+ "join fetch vox.raplavcom  " + "join fetch vox.voce  " + "where vox.cedolino.pkid = ? "
			+ "and vox.raplavcom.pkid = ? " + "and vox.voce.pkid = ? ";
	    }
	    if (dacVoxed == null) {
		resultVoxced = blgTabBase.readCollection(session, auxQueryVoxced,
			new Object[] { pkidCed, dacCed.getRaplav().getPkid() });
	    } else {
		resultVoxced = blgTabBase.readCollection(session, auxQueryVoxced,
			new Object[] { pkidCed, dacCed.getRaplav().getPkid(),
				((dacVoxed.getVoce() != null) ? dacVoxed.getVoce().getPkid() : null) });
	    }
	    // Same null rule for the voxcom query.
	    if (resultVoxced == null || resultVoxced.checkForErrors(null)) {
		return null;
	    }

	    List listaFondi = resultFondi.getList();
	    // The combo elements are built here, but only the CdtDTOPkLite list is put into the
	    // result.
	    CtlComboBoxElement dominioFondi[] = new CtlComboBoxElement[listaFondi.size()];
	    for (int i = 0; i < dominioFondi.length; i++) {
		GpxDACFondipenscat auxDAC = ((GpxDACPersfondipens) listaFondi.get(i)).getFondipenscat();
		String desPadre = auxDAC.getFondipens().getDesFondopens();
		String desFiglio = auxDAC.getDesFondopenscat();
		auxDAC.setDesFondopenscatEstesa(desPadre + " - " + desFiglio);
		dominioFondi[i] = new CtlComboBoxObject(auxDAC, auxDAC.getDesFondopenscatEstesa());

		CdtDTOPkLite itemFondiPens = new CdtDTOPkLite();
		itemFondiPens.setPkid(auxDAC.getPkid());
		itemFondiPens.setAsString(auxDAC.getDesFondopenscatEstesa());
		dtoFondipens.add(itemFondiPens);

	    }

	    // Each voxcom shows as "voce number - voce description".
	    List lista = resultVoxced.getList();
	    for (int i = 0; i < lista.size(); i++) {
		GpxDACVoxcom auxDAC = (GpxDACVoxcom) lista.get(i);
		String des = auxDAC.getVoce().getNumVoce() + " - " + auxDAC.getVoce().getDesVoce();

		CdtDTOPkLite liteVoxcom = new CdtDTOPkLite();
		liteVoxcom.setPkid(auxDAC.getPkid());
		liteVoxcom.setAsString(des);
		dtoVoxcom.add(liteVoxcom);
	    }

	    // The combo value of each debito element is cast to GpxDACDebito, so caricaDebiti must
	    // return elements holding that type.
	    for (int i = 0; i < cmbDebito.length; i++) {
		GpxDACDebito gpxDACDebito = (GpxDACDebito) cmbDebito[i].getComboValue();
		CdtDTOPkLite debitoLite = new CdtDTOPkLite();
		debitoLite.setPkid(gpxDACDebito.getPkid());
		debitoLite.setAsString(gpxDACDebito.getDesDebito());
		dtoDebito.add(debitoLite);
	    }

	    // The 730 list stays empty when no voxced was found, because cmbImp730 is still null.
	    if ((cmbImp730 != null)) {
		for (int i = 0; i < cmbImp730.length; i++) {
		    GpxDAC730importo gpxDACDebito = (GpxDAC730importo) cmbImp730[i].getComboValue();
		    CdtDTOPkLite debitoLite = new CdtDTOPkLite();
		    debitoLite.setPkid(gpxDACDebito.getPkid());
		    debitoLite.setAsString(cmbImp730[i].getComboDescription());
		    dtoImp730.add(debitoLite);
		}
	    }

	    // Eventi use the description stored on GpxDACEventopers.
	    for (int i = 0; i < cmbEventopers.length; i++) {
		GpxDACEventopers gpxDACEvpers = (GpxDACEventopers) cmbEventopers[i].getComboValue();
		CdtDTOPkLite eventoPersLite = new CdtDTOPkLite();
		eventoPersLite.setPkid(gpxDACEvpers.getPkid());
		eventoPersLite.setAsString(gpxDACEvpers.getDescrizione());
		dtoEventoPers.add(eventoPersLite);
	    }

	    dtoComboCedolino.setComboVoxcom(dtoVoxcom);
	    dtoComboCedolino.setComboFondipenscat(dtoFondipens);
	    dtoComboCedolino.setComboImporti730(dtoImp730);
	    dtoComboCedolino.setComboDebito(dtoDebito);
	    dtoComboCedolino.setComboEventopers(dtoEventoPers);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return dtoComboCedolino;
    }

    /**
     * Returns the voxced rows of one cedolino ordered by voce number with all their optional
     * associations fetched; an unknown cedolino yields the mapped empty list.
     */
    public List<GpxDTOVoxced> riempiGrigliaVoxced(AutCFGUserSession session, Long pkidCed) throws WebException {

	List<GpxDACVoxced> lstVoxced = new ArrayList<GpxDACVoxced>();
	GpxVoxcedMapper voxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACCedolino dacCedolino = (GpxDACCedolino) blgTabBase.read(session, new GpxDACCedolino(), pkidCed);
	    
	    // The query runs only when the read returned a stored cedolino.
	    if ((dacCedolino != null) && (dacCedolino.getPkid() != null)) {
		String SQL = "select voxced from GpxDACVoxced voxced "
			+ "join fetch voxced.cedolino join fetch voxced.cedolino.elab";
		SQL += " join fetch voxced.cedolino.raplav join fetch voxced.voce";

		SQL += " left join fetch voxced.tipotass " + "left join fetch voxced.voxcom "
			+ "left join fetch voxced.voxcom.raplavcom";

		SQL += " left join fetch voxced.voxcom.voce left join fetch voxced.voxcom.tipotass";

		SQL += " left join fetch voxced.voxcom.debito left join fetch voxced.voxcom.eventopers "
			+ "left join fetch voxced.voxcom.fondipenscat";

		SQL += " left join fetch voxced.voxcom.importo730 "
			+ "left join fetch voxced.voxcom.importo730.riga730";

		SQL += " left join fetch voxced.debito left join fetch voxced.eventopers";

		SQL += " left join fetch voxced.fondipenscat left join fetch voxced.importo730";
		// Ordering by numVoce makes the grid order stable between loads.
		SQL += " where voxced.cedolino.pkid = ? order by voxced.voce.numVoce";
		
		lstVoxced = blgTabBase.readCollection(session, SQL, new Object[] { dacCedolino.getPkid() }).getList();
		
		GpxDACVoxced[] arrayVoxced = (lstVoxced.toArray(new GpxDACVoxced[lstVoxced.size()]));
		dacCedolino.setArrayVoxced(arrayVoxced);
		
	    }
	    return voxcedMapper.toDTO(lstVoxced);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Returns the fisced rows of one cedolino ordered by desTipotass, each with its tipotass taken
     * from tassloc and its detrdedced detail rows attached, with one extra query per fisced row.
     */
    public List<GpxDTOFisced> riempiGrigliaTrattFisc(AutCFGUserSession session, Long pkidCed) throws WebException {
	List<GpxDACFisced> lstFisced = new ArrayList<GpxDACFisced>();

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACCedolino dacCedolino = (GpxDACCedolino) blgTabBase.read(session, new GpxDACCedolino(), pkidCed);
	    if ((dacCedolino != null) && (dacCedolino.getPkid() != null)) {
		String SQL = "select fisced from GpxDACFisced fisced join fetch fisced.cedolino "
			+ "join fetch fisced.cedolino.elab";
		SQL += " join fetch fisced.cedolino.raplav join fetch fisced.tassloc "
			+ "join fetch fisced.tassloc.tipotass";

		SQL += " left join fetch fisced.tassloc.comune left join fetch fisced.tassloc.provincia "
			+ "left join fetch fisced.tassloc.regione ";
		SQL += " where fisced.cedolino.pkid = ? order by fisced.desTipotass";

		lstFisced = blgTabBase.readCollection(session, SQL, new Object[] { dacCedolino.getPkid() }).getList();
	    }

	    // An empty list gives a zero-length array, so the loop below does nothing for an unknown
	    // cedolino.
	    GpxDACFisced[] arrayFisced = (lstFisced.toArray(new GpxDACFisced[lstFisced.size()]));

	    // The array holds the same objects as lstFisced, so changes here are visible when
	    // lstFisced is mapped below.
	    for (int iR = 0; iR < arrayFisced.length; iR++) {
		String SQL = "select ddced from GpxDACDetrdedced ddced "
			+ "join fetch ddced.fisced join fetch ddced.fisced.cedolino "
			+ "join fetch ddced.fisced.cedolino.elab "
			+ "join fetch ddced.fisced.cedolino.raplav " + "left join fetch ddced.detrded "
			+ "left join fetch ddced.detrded.tassloc " + "left join fetch ddced.detrded.tassloc.comune "
			+ "left join fetch ddced.detrded.tassloc.provincia "
			+ "left join fetch ddced.detrded.tassloc.regione "
			+ "left join fetch ddced.detrded.tassloc.tipotass  " + "where ddced.fisced.pkid = ?  "
			+ "order by ddced.fisced.desTipotass ";
		List lstQuery = blgTabBase.readCollection(session, SQL, new Object[] { arrayFisced[iR].getPkid() })
			.getList();
		// Copies tipotass from tassloc onto the fisced so the mapper can see it directly.
		arrayFisced[iR].setTipotass(arrayFisced[iR].getTassloc().getTipotass());
		arrayFisced[iR]
			.setArrayDetrdedced((GpxDACDetrdedced[]) lstQuery.toArray(new GpxDACDetrdedced[lstQuery.size()]));
	    }
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	GpxFiscedMapper fiscedMapper = Mappers.getMapper(GpxFiscedMapper.class);
	List<GpxDTOFisced> lstGpxDTOFisced = fiscedMapper.toDTO(lstFisced);

	GpxDetrdedcedMapper gpxDetrdedcedMapper = Mappers.getMapper(GpxDetrdedcedMapper.class);
	// Detail arrays are paired with the DTOs by index, so the mapper must return the list in input
	// order and size; for example the third fisced's details go to the third DTO.
	for (int i = 0; i < lstFisced.size(); i++) {
	    GpxDTODetrdedced[] dtoDetrdedced = gpxDetrdedcedMapper
		    .toDTO(lstFisced.get(i).getArrayDetrdedced());
	    lstGpxDTOFisced.get(i).setArrayDettDetrdedced(dtoDetrdedced);
	}

	return lstGpxDTOFisced;
    }

    /**
     * Returns the detrdedced rows of one fisced, each pointing to the same freshly read fisced
     * instance.
     */
    public List<GpxDTODetrdedced> riempiGrigliaDettFisc(AutCFGUserSession session, Long pkidFisc) throws WebException {

	String SQL = "select ddced from GpxDACDetrdedced ddced " + "left join fetch ddced.detrded "
		+ "where ddced.fisced.pkid = ?";

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    List<GpxDACDetrdedced> lstDetrdedced = (List<GpxDACDetrdedced>) blgTabBase
		    .readCollection(session, SQL, new Object[] { pkidFisc }).getList();

	    // The fisced is read once and shared by all detail rows, instead of one read per row.
	    GpxDACFisced dacFisced = (GpxDACFisced) blgTabBase.read(session, new GpxDACFisced(), pkidFisc);
	    for (int i = 0; i < lstDetrdedced.size(); i++) {
		lstDetrdedced.get(i).setFisced(dacFisced);
	    }

	    GpxDetrdedcedMapper gpxDetrdedcedMapper = Mappers.getMapper(GpxDetrdedcedMapper.class);

	    return gpxDetrdedcedMapper.toDTO(lstDetrdedced);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Returns the socced rows with codTiposociale 'D' of one cedolino, ordered by codContributo,
     * with detail rows and the conguaglio deduction amount filled in per row.
     */
    public List<GpxDTOSoccedEsteso> riempiGrigliaSoccedC(AutCFGUserSession session, Long pkidCed) throws WebException {
	List<GpxDACSocced> lstSocced = new ArrayList<GpxDACSocced>();
	GpxDACCedolino dacCedolino;
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    dacCedolino = (GpxDACCedolino) blgTabBase.read(session, new GpxDACCedolino(), pkidCed);

	    if ((dacCedolino != null) && (dacCedolino.getPkid() != null)) {
		String SQL = "select socced from GpxDACSocced socced join fetch socced.cedolino "
			+ "join fetch socced.cedolino.elab";
		SQL += " join fetch socced.cedolino.raplav join fetch socced.contrib "
			+ "join fetch socced.contrib.istituto";
		SQL += " join fetch socced.qualxpos join fetch socced.regcont";
		SQL += " join fetch socced.qualxpos.qualsogg join fetch socced.qualxpos.qualsogg.istituto";
		SQL += " join fetch socced.qualxpos.istposiz";
		// 'D' selects the rows shown in this grid; riempiGrigliaSoccedO runs the same query with
		// 'E'.
		SQL += " where socced.cedolino.pkid = ? and socced.codTiposociale = 'D' order by socced.codContributo";
		lstSocced = blgTabBase.readCollection(session, SQL, new Object[] { dacCedolino.getPkid() }).getList();
	    }

	    // One detail query per socced row; N rows cost N+1 queries.
	    GpxDACSocced[] arraySoccedC = (lstSocced.toArray(new GpxDACSocced[lstSocced.size()]));

	    for (int iR = 0; iR < arraySoccedC.length; iR++) {
		// Si passa in join fetch+left anche il codice voce e la descr voce
		String SQL = "select dsoc from GpxDACDetsocced dsoc "
			+ "join fetch dsoc.socced left join fetch dsoc.voxced "
			+ "join fetch dsoc.socced.cedolino join fetch dsoc.socced.cedolino.elab "
			+ "join fetch dsoc.socced.cedolino.raplav left join fetch dsoc.voxced.voce "
			+ "where dsoc.socced.pkid = ?  ";
		List lstQuery = blgTabBase.readCollection(session, SQL, new Object[] { arraySoccedC[iR].getPkid() })
			.getList();
		arraySoccedC[iR]
			.setArrayDettSocced((GpxDACDetsocced[]) lstQuery.toArray(new GpxDACDetsocced[lstQuery.size()]));
	    }
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
	// dacCedolino is assigned before any branch in the try, so it is definite here; it is passed
	// to getImpTrattenutaXCong for each row, which replaces its elab.
	GpxSoccedEstesoMapper soccedMapper = Mappers.getMapper(GpxSoccedEstesoMapper.class);
	List<GpxDTOSoccedEsteso> listGpxDTOSocced = soccedMapper.toDTO(lstSocced);
	GpxDetsoccedMapper detSoccedMapper = Mappers.getMapper(GpxDetsoccedMapper.class);
	// Pairs DTOs and entities by index, as in riempiGrigliaTrattFisc.
	for (int i = 0; i < lstSocced.size(); i++) {
	    listGpxDTOSocced.get(i)
		    .setArrayDetSocced(detSoccedMapper.toDTO(lstSocced.get(i).getArrayDettSocced()));
	    listGpxDTOSocced.get(i).setImpTrattenutaXCong(getImpTrattenutaXCong(session,
		    listGpxDTOSocced.get(i).getFlgCalconguaglio(), listGpxDTOSocced.get(i), dacCedolino));
	}
	return listGpxDTOSocced;
    }

    /**
     * Returns the detsocced rows of one socced ordered by voce number, each linked to the same
     * read socced and, when it has a voxced, to a voxced re-read with voce and cedolino.
     */
    public List<GpxDTODetsocced> riempiGrigliaDettSoccedC(AutCFGUserSession session, Long pkidSoccedC)
	    throws WebException {

	GpxDetsoccedMapper gpxDetsoccedMapper = Mappers.getMapper(GpxDetsoccedMapper.class);

	// Da verificare se fare la left oppure join --> left o join che
	// differenza fa?
	String SQL = "select dsoc from GpxDACDetsocced dsoc "
		+ "LEFT JOIN FETCH dsoc.voxced LEFT JOIN FETCH dsoc.voxced.voce "
		+ "where dsoc.socced.pkid = ? ORDER BY dsoc.voxced.voce.numVoce";

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    List<GpxDACDetsocced> lstDetSocced = blgTabBase.readCollection(session, SQL, new Object[] { pkidSoccedC })
		    .getList();

	    // The socced is read once and shared by every detail row.
	    GpxDACSocced dacSocced = (GpxDACSocced) blgTabBase.read(session, new GpxDACSocced(), pkidSoccedC);

	    // A new GpxDACVoxced per row keeps each detail row from sharing one voxced object.
	    for (int i = 0; i < lstDetSocced.size(); i++) {
		GpxDACVoxced dacVoxced = new GpxDACVoxced();
		dacVoxced.selVoce();
		dacVoxced.selCedolino();
		lstDetSocced.get(i).setSocced(dacSocced);
		// Rows without voxced keep null; a left join keeps such rows in the result, where an inner
		// join would drop them.
		if (lstDetSocced.get(i).getVoxced() != null) {
		    dacVoxced = (GpxDACVoxced) blgTabBase.read(session, dacVoxced,
			    lstDetSocced.get(i).getVoxced().getPkid());
		    lstDetSocced.get(i).setVoxced(dacVoxced);
		}
	    }

	    return gpxDetsoccedMapper.toDTO(lstDetSocced);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Lists the voce of each voxced of the cedolino in calculation phase LORDO whose attribuzione
     * is not 'P', in voxced key order.
     */
    public List<GpxDTOVoce> comboVociPrevidenziali(AutCFGUserSession session, Long pkidCed) throws WebException {
	Object[] params = null;
	List<GpxDACVoce> lstDACVoci = null;
	List<GpxDTOVoce> lstDTOVoci = null;
	// There is no distinct, so a voce used by two voxced rows appears twice.
	String SQL = "select v.voce from GpxDACVoxced v where v.codFasecalc = 'LORDO' "
		+ "AND v.cedolino.pkid = ? AND v.codAttribuzione != 'P' " + "ORDER BY v.pkid";
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    lstDACVoci = blgTabBase.readCollection(session, SQL, new Object[] { pkidCed }).getList();
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
	GpxVoceMapper gpxVoceMapper = Mappers.getMapper(GpxVoceMapper.class);
	lstDTOVoci = gpxVoceMapper.toDTO(lstDACVoci);
	return lstDTOVoci;
    }

    /**
     * Lists all detrded rows of the given year; the year is compared with qtaAnno as given.
     */
    public List<GpxDTODetrded> comboOnereDetrDed(AutCFGUserSession session, Long anno) throws WebException {
	List<GpxDACDetrded> lstDACDetrded = null;
	List<GpxDTODetrded> lstDTODetrded = null;
	String SQL = "select t from GpxDACDetrded t where t.qtaAnno = ?";
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    lstDACDetrded = blgTabBase.readCollection(session, SQL, new Object[] { anno }).getList();
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
	GpxDetrdedMapper gpxDetrdedMapper = Mappers.getMapper(GpxDetrdedMapper.class);
	lstDTODetrded = gpxDetrdedMapper.toDTO(lstDACDetrded);
	return lstDTODetrded;
    }

    /**
     * Same as riempiGrigliaSoccedC with codTiposociale 'E'.
     */
    public List<GpxDTOSoccedEsteso> riempiGrigliaSoccedO(AutCFGUserSession session, Long pkidCed) throws WebException {

	List<GpxDACSocced> lstSocced = new ArrayList<GpxDACSocced>();
	GpxDACCedolino dacCedolino;
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    dacCedolino = (GpxDACCedolino) blgTabBase.read(session, new GpxDACCedolino(), pkidCed);
	    if ((dacCedolino != null) && (dacCedolino.getPkid() != null)) {
		String SQL = "select socced from GpxDACSocced socced join fetch socced.cedolino "
			+ "join fetch socced.cedolino.elab";
		SQL += " join fetch socced.cedolino.raplav join fetch socced.contrib "
			+ "join fetch socced.contrib.istituto";
		SQL += " join fetch socced.qualxpos join fetch socced.regcont";
		SQL += " join fetch socced.qualxpos.qualsogg join fetch socced.qualxpos.qualsogg.istituto";
		SQL += " join fetch socced.qualxpos.istposiz";
		// 'E' is the only difference from the C grid query.
		SQL += " where socced.cedolino.pkid = ? and socced.codTiposociale = 'E' order by socced.codContributo";
		lstSocced = blgTabBase.readCollection(session, SQL, new Object[] { dacCedolino.getPkid() }).getList();
	    }

	    GpxDACSocced[] arraySoccedO = (lstSocced.toArray(new GpxDACSocced[lstSocced.size()]));

	    for (int iR = 0; iR < arraySoccedO.length; iR++) {
		// Si passa in join fetch+left anche il codice voce e la descr voce e il codice contributo
		String SQL = "select dsoc from GpxDACDetsocced dsoc "
			+ "join fetch dsoc.socced left join fetch dsoc.voxced "
			+ "join fetch dsoc.socced.cedolino join fetch dsoc.socced.cedolino.elab "
			+ "join fetch dsoc.socced.cedolino.raplav left join fetch dsoc.voxced.voce "
			+ "where dsoc.socced.pkid = ?  ";
		List lstQuery = blgTabBase.readCollection(session, SQL, new Object[] { arraySoccedO[iR].getPkid() })
			.getList();
		arraySoccedO[iR]
			.setArrayDettSocced((GpxDACDetsocced[]) lstQuery.toArray(new GpxDACDetsocced[lstQuery.size()]));
	    }
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
	GpxSoccedEstesoMapper soccedMapper = Mappers.getMapper(GpxSoccedEstesoMapper.class);
	List<GpxDTOSoccedEsteso> listGpxDTOSocced = soccedMapper.toDTO(lstSocced);

	GpxDetsoccedMapper detSoccedMapper = Mappers.getMapper(GpxDetsoccedMapper.class);
	// The deduction is set before the detail array here; the two setters write different fields,
	// so the order has no effect.
	for (int i = 0; i < lstSocced.size(); i++) {
	    listGpxDTOSocced.get(i).setImpTrattenutaXCong(getImpTrattenutaXCong(session,
		    listGpxDTOSocced.get(i).getFlgCalconguaglio(), listGpxDTOSocced.get(i), dacCedolino));
	    listGpxDTOSocced.get(i)
		    .setArrayDetSocced(detSoccedMapper.toDTO(lstSocced.get(i).getArrayDettSocced()));
	}

	return listGpxDTOSocced;
    }

    /**
     * Fills defaults on a loaded cedolino: stato "2" only when both stato and key are null, "N"
     * for unset blocco, statoarc and eredita flags, and a zero netto-per-eredi unless eredita is
     * "D".
     */
    private void caricaDatiCedolino(GpxDACCedolino dacCedolino) {
	if ((dacCedolino.getCodStato() == null) && (dacCedolino.getPkid() == null)) {
	    String inserimento = "2";
	    dacCedolino.setCodStato(inserimento);
	}

	if (dacCedolino.getCodBloccocalc() == null) {
	    dacCedolino.setCodBloccocalc("N");
	}

	if (dacCedolino.getCodStatoarc() == null) {
	    dacCedolino.setCodStatoarc("N");
	}

	if (dacCedolino.getCodEredita() == null) {
	    dacCedolino.setCodEredita("N");
	}

	// Compared ignoring case, so "d" also keeps the amount; a null eredita has already become "N"
	// and gets zero.
	if (dacCedolino.getCodEredita().equalsIgnoreCase("D") == false) {
	    dacCedolino.setImpNettoxeredi(Double.valueOf("0"));
	}
    }

    /**
     * Returns the cedolino DTO with its totals; when scelta is true the totals are recomputed from
     * the child rows, otherwise they are all zero. scelta must not be null, since it is unboxed.
     */
    @SuppressWarnings("unchecked")
    public GpxDTOCedolino aggiornaTotali(AutCFGUserSession session, Long pkidCed, Boolean scelta)
	    throws WebException {
	GpxDACCedolino dacCed = new GpxDACCedolino();
	GpxDTOCedolino cedolino = new GpxDTOCedolino();
	GpxCedolinoMapper gpxCedolinoMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	double impNetto = 0, totComp = 0, totTratt = 0, totTrattFisc = 0, arrotPrec = 0, arrotAtt = 0, netto = 0;

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    dacCed.selRaplav();
	    dacCed.selElab();
	    dacCed = (GpxDACCedolino) blgTabBase.read(session, dacCed, pkidCed);

	    if (dacCed != null && dacCed.getPkid() != null) {

		// Trace with example figures: competenze 1000 and trattenute 200 give 800; social 'D'
		// trattenute 90 give 710; fiscal 150 give 560; a previous-rounding voxced of 0.30 gives
		// arrotPrec -0.30 and 560.30; a current rounding of 0.70 gives 561.00.
		if (scelta) {

		    // Sums impImpvox by the voce column: 'C' into competenze, 'T' into trattenute, leaving
		    // out voci with attribuzione 'P' and column 'F'; coalesce makes an empty cedolino
		    // yield 0 instead of null.
		    String SQL = "select coalesce(sum((case voxced.voce.codColonna "
			    + "when 'C' then voxced.impImpvox else 0 end)), 0) as totCompetenze, "
			    + "coalesce(sum((case voxced.voce.codColonna "
			    + "when 'T' then voxced.impImpvox else 0 end)), 0) as totTrattenute "
			    + "from GpxDACVoxced voxced join voxced.cedolino join voxced.voce "
			    + "where voxced.cedolino.pkid = ? and voxced.voce.codAttribuzione <> 'P' "
			    + "and voxced.voce.codColonna <> 'F'";
		    List lstResult = blgTabBase.readCollection(session, SQL, new Object[] { dacCed.getPkid() })
			    .getList();

		    // Each step rounds to two decimals, so rounding happens at every stage and not only on
		    // the final net.
		    if (lstResult != null && lstResult.size() > 0) {
			Object[] voxced = (Object[]) lstResult.get(0);
			totComp = Double.valueOf(CmnDoubleUtils.roundDouble((Double) voxced[0], 2));
			totTratt = Double.valueOf(CmnDoubleUtils.roundDouble((Double) voxced[1], 2));
			impNetto = CmnDoubleUtils.roundDouble((totComp - totTratt), 2);
		    }

		    // Only social rows with codTiposociale 'D' reduce the net.
		    SQL = "select coalesce(sum(socced.impTrattenuta), 0) as totTrattSoc "
			    + "from GpxDACSocced socced join socced.cedolino "
			    + "where socced.cedolino.pkid = ? and socced.codTiposociale = 'D'";
		    lstResult = blgTabBase.readCollection(session, SQL, new Object[] { dacCed.getPkid() }).getList();

		    if (lstResult != null && lstResult.size() > 0) {
			Object socced = lstResult.get(0);
			double impTrattSoc = Double.valueOf(CmnDoubleUtils.roundDouble((Double) socced, 2));
			impNetto = CmnDoubleUtils.roundDouble((impNetto - impTrattSoc), 2);
		    }

		    // Net fiscal tax of all fisced rows is subtracted.
		    SQL = "select coalesce(sum(fisced.impImpostanetta), 0) as totTrattFisc "
			    + "from GpxDACFisced fisced join fisced.cedolino " + "where fisced.cedolino.pkid = ?";
		    lstResult = blgTabBase.readCollection(session, SQL, new Object[] { dacCed.getPkid() }).getList();

		    if (lstResult != null && lstResult.size() > 0) {
			Object fisced = lstResult.get(0);
			totTrattFisc = Double.valueOf(CmnDoubleUtils.roundDouble((Double) fisced, 2));
			impNetto = CmnDoubleUtils.roundDouble((impNetto - totTrattFisc), 2);
		    }

		    // Selects the amount of the voxced whose voce is the entecontr's previous-rounding
		    // voce, negated by the query, and subtracts it, which adds back the original amount.
		    SQL = "select coalesce((voxced.impImpvox * -1), 0) as arrotPrec "
			    + "from GpxDACVoxced voxced join voxced.cedolino "
			    + "join voxced.cedolino.elab join voxced.cedolino.elab.entecontr "
			    + "join voxced.voce where voxced.cedolino.pkid = ? "
			    + "and voxced.voce.pkid = voxced.cedolino.elab.entecontr.voxarrprec.pkid";
		    lstResult = blgTabBase.readCollection(session, SQL, new Object[] { dacCed.getPkid() }).getList();

		    if (lstResult != null && lstResult.size() > 0) {
			Object voxArrotPrec = lstResult.get(0);
			arrotPrec = Double.valueOf(CmnDoubleUtils.roundDouble((Double) voxArrotPrec, 2));
			impNetto = CmnDoubleUtils.roundDouble((impNetto - arrotPrec), 2);
		    }

		    // The current-rounding voce amount is added unchanged; no matching voxced leaves
		    // arrotAtt at 0.
		    SQL = "select coalesce(voxced.impImpvox, 0) as arrotAtt "
			    + "from GpxDACVoxced voxced join voxced.cedolino "
			    + "join voxced.cedolino.elab join voxced.cedolino.elab.entecontr "
			    + "join voxced.voce where voxced.cedolino.pkid = ? "
			    + "and voxced.voce.pkid = voxced.cedolino.elab.entecontr.voxarrot.pkid";
		    lstResult = blgTabBase.readCollection(session, SQL, new Object[] { dacCed.getPkid() }).getList();

		    if (lstResult != null && lstResult.size() > 0) {
			Object voxArrotAtt = lstResult.get(0);
			arrotAtt = Double.valueOf(CmnDoubleUtils.roundDouble((Double) voxArrotAtt, 2));
			impNetto = CmnDoubleUtils.roundDouble((impNetto + arrotAtt), 2);
		    }

		    // netto stays 0 when scelta is false.
		    netto = Double.valueOf(CmnDoubleUtils.roundDouble(impNetto, 2));

		}

		// Persona and tplinealav are reloaded so the mapped DTO carries their loaded descriptions
		// and not just keys.
		GpxDACPersona dacPersona = (GpxDACPersona) blgTabBase.read(session, new GpxDACPersona(),
			dacCed.getRaplav().getPersona().getPkid());
		dacCed.getRaplav().setPersona(dacPersona);

		GpxDACTplinealav dacTplin = (GpxDACTplinealav) blgTabBase.read(session, new GpxDACTplinealav(),
			dacCed.getRaplav().getPersona().getTplinealav().getPkid());
		dacCed.getRaplav().getPersona().setTplinealav(dacTplin);

		// The mapper runs before the totals are set, so the computed values overwrite whatever it
		// copied.
		cedolino = gpxCedolinoMapper.toDTO(dacCed);

		cedolino.setImpCompetenze(totComp);
		cedolino.setImpTrattenute(totTratt);
		cedolino.setImpNetto(netto);
		cedolino.setImpTrfisc(totTrattFisc);
		cedolino.setImpArrprec(arrotPrec);
		cedolino.setImpArratt(arrotAtt);

	    }

	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return cedolino;
    }

    /**
     * Reads one tipotass by key and maps it.
     */
    public GpxDTOTipotass getTipotass(AutCFGUserSession session, Long pkidTipotass) throws WebException {
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACTipotass dacTipotass = (GpxDACTipotass) blgTabBase.read(session, new GpxDACTipotass(), pkidTipotass);
	    GpxTipotassMapper gpxTipotassMapper = Mappers.getMapper(GpxTipotassMapper.class);
	    return gpxTipotassMapper.toDTO(dacTipotass);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Reads one voce by key and maps it.
     */
    public GpxDTOVoce getVoce(AutCFGUserSession session, Long pkidVoce) throws WebException {
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACVoce dacVoce = (GpxDACVoce) blgTabBase.read(session, new GpxDACVoce(), pkidVoce);
	    GpxVoceMapper gpxVoceMapper = Mappers.getMapper(GpxVoceMapper.class);
	    return gpxVoceMapper.toDTO(dacVoce);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Reads one contrib by key and maps it.
     */
    public GpxDTOContrib getContrib(AutCFGUserSession session, Long pkidContrib) throws WebException {
	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxDACContrib dacContrib = (GpxDACContrib) blgTabBase.read(session, new GpxDACContrib(), pkidContrib);
	    GpxContribMapper gpxContribMapper = Mappers.getMapper(GpxContribMapper.class);
	    return gpxContribMapper.toDTO(dacContrib);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Reads a qualxpos, then its istposiz and qualsogg by their keys, and attaches both so the
     * mapped DTO has them loaded.
     */
    public GpxDTOQualxpos getQualxpos(AutCFGUserSession session, Long pkidQualxpos) throws WebException {
	GpxDACQualxpos dacQualxpos = new GpxDACQualxpos();
	GpxDACIstposiz dacIstposiz = new GpxDACIstposiz();
	GpxDACQualsogg dacQualsogg = new GpxDACQualsogg();

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    dacQualxpos.selQualsogg();
	    dacQualxpos.selIstposiz();

	    dacQualxpos = (GpxDACQualxpos) blgTabBase.read(session, new GpxDACQualxpos(), pkidQualxpos);

	    // These reads take their keys from the references on the read qualxpos, so those
	    // references must be set.
	    dacIstposiz = (GpxDACIstposiz) blgTabBase.read(session, dacIstposiz, dacQualxpos.getIstposiz().getPkid());
	    dacQualsogg = (GpxDACQualsogg) blgTabBase.read(session, dacQualsogg, dacQualxpos.getQualsogg().getPkid());

	    dacQualxpos.setQualsogg(dacQualsogg);
	    dacQualxpos.setIstposiz(dacIstposiz);

	    GpxQualxposMapper gpxQualxposMapper = Mappers.getMapper(GpxQualxposMapper.class);
	    return gpxQualxposMapper.toDTO(dacQualxpos);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Saves a whole cedolino from its extended DTO: header, the four child arrays and their detail
     * arrays, then returns the saved state with the header strings copied from the input.
     */
    public GpxDTOCedolinoEsteso salvaCedolino(AutCFGUserSession session, GpxDTOCedolinoEsteso info)
	    throws WebException {
	try {
	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxCedolinoEstesoMapper cedEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(info);

	    GpxVoxcedMapper voxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);
	    GpxFiscedMapper fiscedMapper = Mappers.getMapper(GpxFiscedMapper.class);
	    GpxSoccedMapper soccedMapper = Mappers.getMapper(GpxSoccedMapper.class);

	    // ARRAY VOX CED
	    dacCed.setArrayFisced(fiscedMapper.toDAC(info.getArrayFiscedNew()));
	    dacCed.setArrayVoxced(voxcedMapper.toDAC(info.getArrayVoxcedNew()));
	    dacCed.setArraySoccedC(soccedMapper.toDAC(info.getArraySoccedCNew()));
	    dacCed.setArraySoccedO(soccedMapper.toDAC(info.getArraySoccedONew()));

	    // DETTAGLIO FISC
	    GpxDACFisced[] dacFisced = dacCed.getArrayFisced();
	    GpxDTOFisced[] dtoFisced = info.getArrayFiscedNew();
	    if (dacFisced != null) {
		GpxDetrdedcedMapper detrdedcedMapper = Mappers.getMapper(GpxDetrdedcedMapper.class);
		// Same index pairing is used for the O and C socced arrays below.
		for (int i = 0; i < dacFisced.length; i++) {
		    dacFisced[i].setArrayDetrdedced(
			    detrdedcedMapper.toDAC(dtoFisced[i].getArrayDettDetrdedced()));
		}
	    }

	    // DETTAGLIO ONERI
	    GpxDACSocced[] dacSoccedO = dacCed.getArraySoccedO();
	    GpxDTOSocced[] dtoSocced0 = info.getArraySoccedONew();
	    if (dacSoccedO != null) {
		GpxDetsoccedMapper detsoccedMapperO = Mappers.getMapper(GpxDetsoccedMapper.class);
		for (int i = 0; i < dacSoccedO.length; i++) {
		    dacSoccedO[i].setArrayDettSocced(
			    detsoccedMapperO.toDAC(dtoSocced0[i].getArrayDetSocced()));
		}
	    }

	    // DETTAGLIO CONTRIB
	    GpxDACSocced[] dacSoccedC = dacCed.getArraySoccedC();
	    GpxDTOSocced[] dtoSoccedC = info.getArraySoccedCNew();
	    if (dacSoccedC != null) {
		GpxDetsoccedMapper detsoccedMapperC = Mappers.getMapper(GpxDetsoccedMapper.class);
		for (int i = 0; i < dacSoccedC.length; i++) {
		    dacSoccedC[i].setArrayDettSocced(
			    detsoccedMapperC.toDAC(dtoSoccedC[i].getArrayDetSocced()));
		}
	    }

	    // The save goes through GpxBLGCedolino and not through GpxBLGTabBase, so the cedolino and
	    // its arrays are saved as one unit.
	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    GpxDACCedolino dacSaved = (GpxDACCedolino) blgCedolino.save(session, dacCed);
	    GpxDTOCedolinoEsteso dtoCedEsteso = cedEstesoMapper.toDTO(dacSaved);

	    // Nominativo, codice fiscale, matricola and data di nascita are not on the entity, so they
	    // are copied from the request.
	    dtoCedEsteso.setPkid(dacSaved.getPkid());
	    dtoCedEsteso.setNominativo(info.getNominativo());
	    dtoCedEsteso.setCodFiscale(info.getCodFiscale());
	    dtoCedEsteso.setMatricola(info.getMatricola());
	    dtoCedEsteso.setDataNascita(info.getDataNascita());

	    return dtoCedEsteso;
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Saves one voxced by reloading its cedolino, re-reading each linked entity by key and sending
     * the cedolino to save with a one-element voxced array; returns TRUE when no exception was
     * thrown.
     */
    public CdtDTOOptional<Boolean> salvaVoxced(AutCFGUserSession session, GpxDTOVoxced voce) throws WebException {

	// The cedolino is reloaded before the try, so a failure there surfaces from caricaCedolino
	// itself.
	GpxDTOCedolinoEsteso dtoCedEsteso = caricaCedolino(session, voce.getCedolino().getPkid());

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);

	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(dtoCedEsteso);

	    GpxVoxcedMapper voxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);
	    GpxDACVoxced dacVoxced = (GpxDACVoxced) voxcedMapper.toDAC(voce);

	    // Each link (evento, debito, fondo, importo 730) is re-read when the request gives a key
	    // and set to null otherwise, so an empty selection on the form clears the stored link.
	    GpxDACEventopers dacEventoPers = new GpxDACEventopers();
	    if (voce.getEventopers() != null && voce.getEventopers().getPkid() != null) {
		dacEventoPers = (GpxDACEventopers) blgTabBase.read(session, dacEventoPers,
			voce.getEventopers().getPkid());
		dacVoxced.setEventopers(dacEventoPers);
	    } else {
		dacVoxced.setEventopers(null);
	    }

	    GpxDACDebito dacDebito = new GpxDACDebito();
	    if (voce.getDebito() != null && voce.getDebito().getPkid() != null) {
		dacDebito = (GpxDACDebito) blgTabBase.read(session, dacDebito, voce.getDebito().getPkid());
		dacVoxced.setDebito(dacDebito);
	    } else {
		dacVoxced.setDebito(null);
	    }

	    GpxDACFondipenscat dacFondipenscat = new GpxDACFondipenscat();
	    if (voce.getFondipenscat() != null && voce.getFondipenscat().getPkid() != null) {
		dacFondipenscat = (GpxDACFondipenscat) blgTabBase.read(session, dacFondipenscat,
			voce.getFondipenscat().getPkid());
		dacVoxced.setFondipenscat(dacFondipenscat);
	    } else {
		dacVoxced.setFondipenscat(null);
	    }

	    GpxDAC730importo dac730importo = new GpxDAC730importo();
	    if (voce.getImporto730() != null && voce.getImporto730().getPkid() != null) {
		dac730importo = (GpxDAC730importo) blgTabBase.read(session, dac730importo,
			voce.getImporto730().getPkid());
		dacVoxced.setImporto730(dac730importo);
	    } else {
		dacVoxced.setImporto730(null);
	    }

	    // Only this voxced is placed on the cedolino, so the save sees a single row.
	    GpxDACVoxced[] arrayVoxced = new GpxDACVoxced[1];
	    arrayVoxced[0] = dacVoxced;
	    dacCed.setArrayVoxced(arrayVoxced);
	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    blgCedolino.save(session, dacCed);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return CdtDTOOptional.of(Boolean.TRUE);
    }

    /**
     * Saves one 'C' socced: its detail rows are linked to matching LORDO voxced rows of the
     * cedolino by voce key, and the socced goes to save as the only element of the cedolino's C
     * array.
     */
    public CdtDTOOptional<Boolean> salvaSoccedContrib(AutCFGUserSession session, GpxDTOSocced socced)
	    throws WebException {

	GpxDTOCedolinoEsteso dtoCedEsteso = caricaCedolino(session, socced.getCedolino().getPkid());

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(dtoCedEsteso);
	    GpxSoccedMapper soccedMapper = Mappers.getMapper(GpxSoccedMapper.class);
	    GpxDACSocced dacSocced = soccedMapper.toDAC(socced);
	    // dacSocced is used below without this null check, so the mapper must return a non-null
	    // entity for the loop to run.
	    if (dacSocced != null) {
		GpxDetsoccedMapper detsoccedMapperC = Mappers.getMapper(GpxDetsoccedMapper.class);
		dacSocced.setArrayDettSocced(detsoccedMapperC.toDAC(socced.getArrayDetSocced()));
	    }

	    List<GpxDACVoxced> lstDACVoxced = null;
	    // Candidate voxced rows are those of the cedolino in phase LORDO with attribuzione not
	    // 'P', the same set as comboVociPrevidenziali.
	    String SQL = "select v from GpxDACVoxced v where v.codFasecalc = 'LORDO' "
		    + "AND v.cedolino.pkid = ? AND v.codAttribuzione != 'P' ";
	    lstDACVoxced = blgTabBase.readCollection(session, SQL, new Object[] { socced.getCedolino().getPkid() })
		    .getList();
	    
	    GpxDACVoxced dacVoxced = new GpxDACVoxced();
	    // For each detail j and each candidate k: a detail whose voxced or voce key is missing
	    // gets null; otherwise a candidate with the same voce key is re-read and linked. With no
	    // candidates the details keep what the mapper produced.
	    for (int j = 0; j < socced.getArrayDetSocced().length; j++) {
		for (int k = 0; k < lstDACVoxced.size(); k++) {
		    if (socced.getArrayDetSocced()[j].getVoxced() != null
			    && socced.getArrayDetSocced()[j].getVoxced().getVoce().getPkid() != null) {
			if (socced.getArrayDetSocced()[j].getVoxced().getVoce().getPkid()
				.equals(lstDACVoxced.get(k).getVoce().getPkid())) {
			    dacVoxced = (GpxDACVoxced) blgTabBase.read(session, dacVoxced,
				    lstDACVoxced.get(k).getPkid());

			    // Only details whose DTO voxced has no key are relinked; a detail that already
			    // names a voxced keeps the mapped one.
			    if (socced.getArrayDetSocced()[j].getVoxced().getPkid() == null) { // dtoSocced.Voxced
				dacSocced.getArrayDettSocced()[j].setVoxced(dacVoxced);
			    }
			}
		    } else {
			// dacSocced's detail array is indexed with the DTO's j, so both arrays must have the
			// same length and order.
			dacSocced.getArrayDettSocced()[j].setVoxced(null);
		    }
		}
	    }

	    GpxDACSocced[] arraySocced = new GpxDACSocced[1];
	    arraySocced[0] = dacSocced;
	    // The imponibile is cut to a long before the test, so 0.75 or -0.5 give 0 and drop the
	    // details, while 1.2 keeps them; a null imponibile fails here.
	    if (Long.valueOf(socced.getImpImponibprimo().longValue()) == 0) {
		arraySocced[0].setArrayDettSocced(null);
	    }
	    dacCed.setArraySoccedC(arraySocced);
	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    blgCedolino.save(session, dacCed);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return CdtDTOOptional.of(Boolean.TRUE);
    }

    /**
     * Same as salvaSoccedContrib for the 'O' array, with two changes: the candidate query fetches
     * voce, and a matching voxced is linked whenever the re-read returned a key.
     */
    public CdtDTOOptional<Boolean> salvaSoccedOneri(AutCFGUserSession session, GpxDTOSocced socced)
	    throws WebException {

	GpxDTOCedolinoEsteso dtoCedEsteso = caricaCedolino(session, socced.getCedolino().getPkid());

	try {
	    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class);
	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(dtoCedEsteso);
	    GpxSoccedMapper soccedMapper = Mappers.getMapper(GpxSoccedMapper.class);
	    GpxDACSocced dacSocced = soccedMapper.toDAC(socced);
	    if (dacSocced != null) {
		GpxDetsoccedMapper detsoccedMapperO = Mappers.getMapper(GpxDetsoccedMapper.class);
		dacSocced.setArrayDettSocced(detsoccedMapperO.toDAC(socced.getArrayDetSocced()));
	    }
	    List<GpxDACVoxced> lstDACVoxced = null;
	    // LEFT JOIN FETCH loads voce with each candidate, so getVoce().getPkid() in the loop uses
	    // loaded data.
	    String SQL = "select v from GpxDACVoxced v LEFT JOIN FETCH v.voce where v.codFasecalc = 'LORDO' "
		    + "AND v.cedolino.pkid = ? AND v.codAttribuzione != 'P' ";
	    lstDACVoxced = blgTabBase.readCollection(session, SQL, new Object[] { socced.getCedolino().getPkid() })
		    .getList();

	    GpxDACVoxced dacVoxced = new GpxDACVoxced();
	    for (int j = 0; j < socced.getArrayDetSocced().length; j++) {
		for (int k = 0; k < lstDACVoxced.size(); k++) {
		    if (socced.getArrayDetSocced()[j].getVoxced() != null
			    && socced.getArrayDetSocced()[j].getVoxced().getVoce().getPkid() != null) {
			if (socced.getArrayDetSocced()[j].getVoxced().getVoce().getPkid()
				.equals(lstDACVoxced.get(k).getVoce().getPkid())) {
			    dacVoxced = (GpxDACVoxced) blgTabBase.read(session, dacVoxced,
				    lstDACVoxced.get(k).getPkid());

			    // Linking depends on the re-read result, not on whether the DTO voxced already had
			    // a key.
			    if (dacVoxced.getPkid() != null) {
				dacSocced.getArrayDettSocced()[j].setVoxced(dacVoxced);
			    }
			}
		    } else {
			dacSocced.getArrayDettSocced()[j].setVoxced(null);
		    }
		}
	    }

	    GpxDACSocced[] arraySocced = new GpxDACSocced[1];
	    arraySocced[0] = dacSocced;
	    // Same imponibile test as the C save: any value whose long part is 0 clears the detail
	    // rows.
	    if (Long.valueOf(socced.getImpImponibprimo().longValue()) == 0) {
		arraySocced[0].setArrayDettSocced(null);
	    }
	    dacCed.setArraySoccedO(arraySocced);
	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    blgCedolino.save(session, dacCed);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return CdtDTOOptional.of(Boolean.TRUE);
    }

    /**
     * Saves one fisced with its detrdedced details by placing it as the only element of the
     * reloaded cedolino's fisced array.
     */
    public CdtDTOOptional<Boolean> salvaFisced(AutCFGUserSession session, GpxDTOFisced fisced) throws WebException {

	GpxDTOCedolinoEsteso dtoCedEsteso = caricaCedolino(session, fisced.getCedolino().getPkid());

	try {
	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(dtoCedEsteso);

	    GpxFiscedMapper fiscedMapper = Mappers.getMapper(GpxFiscedMapper.class);
	    GpxDACFisced dacFisced = fiscedMapper.toDAC(fisced);
	    if (dacFisced != null) {
		GpxDetrdedcedMapper detrdedcedMapper = Mappers.getMapper(GpxDetrdedcedMapper.class);
		dacFisced.setArrayDetrdedced(detrdedcedMapper.toDAC(fisced.getArrayDettDetrdedced()));
	    }

	    // A null mapper result is still put in the array and sent to save.
	    GpxDACFisced[] arrayFisced = new GpxDACFisced[1];
	    arrayFisced[0] = dacFisced;
	    dacCed.setArrayFisced(arrayFisced);
	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    blgCedolino.save(session, dacCed);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}

	return CdtDTOOptional.of(Boolean.TRUE);
    }

    /**
     * Saves only the cedolino header from a plain DTO and returns the saved state mapped back.
     */
    public GpxDTOCedolino salvaTestata(AutCFGUserSession session, GpxDTOCedolino dtoCed) throws WebException {

	try {
	    GpxCedolinoMapper cedMapper = Mappers.getMapper(GpxCedolinoMapper.class);
	    GpxDACCedolino dacCed = cedMapper.toDAC(dtoCed);

	    GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
	    GpxDACCedolino dacSaved = (GpxDACCedolino) blgCedolino.save(session, dacCed);

	    return cedMapper.toDTO(dacSaved);
	} catch (final SagaException e) {
	    throw MsgExceptionHandler.handle(e);
	} catch (final RemoteException e) {
	    throw MsgExceptionHandler.handle(e);
	}
    }

    /**
     * Returns the deduction for conguaglio of one socced: the stored progressive amount when the
     * flag is true, otherwise the sum of impTrattenuta over matching socced rows of the same
     * raplav. flgConguaglio must not be null.
     */
    public Double getImpTrattenutaXCong(AutCFGUserSession session, Boolean flgConguaglio, GpxDTOSoccedEsteso socced,
	    GpxDACCedolino ced) throws WebException {

	double impTrattenutaXCong = 0.0d;

	// Boolean.TRUE.equals is not used, so a null flag throws here.
	if (flgConguaglio.equals(Boolean.TRUE)) {
	    impTrattenutaXCong = socced.getImpTrattprogcong();
	} else {
	    // Matches rows of the same raplav in an earlier year or in the same year with progressive
	    // up to the current one, plus equal istituto, contributo, tiposociale, anno competenza and
	    // regcont. For elab year 2023 progressive 3 it takes progressives 1 to 3 of 2023 and all
	    // earlier years.
	    String sql = " select a from GpxDACSocced a "
		    + "where a.cedolino.raplav.pkid= ? and ( (a.cedolino.elab.qtaAnnoelab = ? and  "
		    + "a.cedolino.elab.qtaProgelab <= ?) or (a.cedolino.elab.qtaAnnoelab < ?)) and  "
		    + "a.codIstituto = ? and a.codContributo = ? and  a.codTiposociale = ? and  a.qtaAnnocomp = ? "
		    + "and a.regcont.pkid = ? ";
	    List l;

	    try {
		GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		GpxDACElab dacElab = new GpxDACElab();
		// The elab is re-read to get its year and progressive, and it replaces the caller's elab
		// on the passed cedolino.
		dacElab = (GpxDACElab) blgTabBase.read(session, dacElab, ced.getElab().getPkid());
		ced.setElab(dacElab);
		l = blgTabBase
			.readCollection(session, sql,
				new Object[] { ced.getRaplav().getPkid(), ced.getElab().getQtaAnnoelab(),
					ced.getElab().getQtaProgelab(), ced.getElab().getQtaAnnoelab(),
					socced.getCodIstituto(), socced.getCodContributo(), socced.getCodTiposociale(),
					socced.getQtaAnnocomp(), socced.getRegcont().getPkid() })
			.getList();
	    } catch (final SagaException e) {
		throw MsgExceptionHandler.handle(e);
	    } catch (final RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	    }

	    GpxDACSocced c = null;

	    // The current cedolino's own row matches too, since its progressive equals itself; no rows
	    // leave the sum at 0.
	    if (l.size() > 0) {
		for (int i = 0; i < l.size(); i++) {
		    c = (GpxDACSocced) l.get(i);
		    impTrattenutaXCong += c.getImpTrattenuta();
		}
	    }
	}

	return impTrattenutaXCong;
    }
}
