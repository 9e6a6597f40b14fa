/*
 * Serves the records of a household unit and its members, each record mapped between a DTO and a
 * DAC and read, checked, saved or deleted through the GpxBLGANF business object. Read paths turn a
 * selected person into mapped records or member rows; the checking paths rebuild
 * GpxCategorieANFParams and a GpxTipoRecFam list from a GpxDTOANFParams and hand both to
 * GpxCategorieANF. Save and delete map the DTO to a DAC and, for the GpxDACNucfam kind only,
 * rebuild its member list first. The isBilprev flag, fixed in the constructor, picks between the
 * GpxDACNucfambp and GpxDACNucfam casts throughout.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOANFParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCategorieANFParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTipoRecFam;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfamAbstract;
import it.normenix.suite.personale.pri.mapper.GpxCatasfMapper;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACCompnuc;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACNucfam;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.frames.gestioneFascicolo.pannelli.cmpANF.GpxPnlANFDettaglio;
import it.saga.pubblici.personale.impl.GpxBLGANF;
import it.saga.pubblici.personale.utils.GpxCategorieANF;
import it.saga.pubblici.personale.utils.GpxCategorieANFParams;
import it.saga.pubblici.personale.utils.GpxTipoRecFam;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Generic over the bean, DTO, DAC and mapper types so one connector serves both DAC kinds; callers
 * must pass a dacClass of GpxDACNucfambp or GpxDACNucfam, because the casts below assume one of
 * the two.
 */
public class GpxNucfamAbstractConnector<BEAN extends CdtBLGPkBaseClass, DTO extends GpxDTONucfamAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>>
	extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP>
{

    /**
     * MapStruct mappers built once per connector instance: tree selection to DAC, family member to
     * row DTO, and category DAC to DTO.
     */
    private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper( GpxFascinfotreeMapper.class );
    private final GpxCompNucleoFamMapper famMapper = Mappers.getMapper(GpxCompNucleoFamMapper.class);
    private final GpxCatasfMapper catasfMapper = Mappers.getMapper(GpxCatasfMapper.class);

    /**
     * Relationship codes compared against codRelazPar and codRelazione: 1 is the declaring person,
     * 2 the spouse, 3 a child; any other code counts as another family member in
     * computeInfoRiepilogo.
     */
    private final static Long codRelazParConiuge = 2L;
    private final static Long codRelazParFiglio = 3L;
    private final static Long codRelazParDichiarante = 1L;
    /**
     * True only when the connector handles GpxDACNucfambp; every cast in this class to
     * GpxDACNucfambp or GpxDACNucfam is chosen by this flag.
     */
    private final boolean isBilprev;

	public GpxNucfamAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAP> mapperClass)
			throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapperClass);
        // Read after super so that dacClass is already set; the flag cannot change afterwards.
        this.isBilprev = this.dacClass.equals(GpxDACNucfambp.class);
	}

    public DTO[] leggiAnf(AutCFGUserSession userSession, GpxDTOFascliteParams params) throws WebException {

        try {

            // A missing tree selection yields null rather than an empty array.
            if (params == null || params.getFascinfotree() == null) {
                return null;
            }

            GpxDACFascinfotree dac = infotreeMapper.toDAC( params.getFascinfotree() );
            GpxDACPersona pers = dac.getPersonaSelezionata();
            GpxDACPersonabp persbp = dac.getPersonabpSelezionata();

            GpxBLGANF blg = (GpxBLGANF) CdtBeanBuilder.getBlg( GpxBLGANF.class );
            DAC auxDac = this.getInstance();

            // The persona is set before the null check below, choosing the bp person or the plain
            // person to match the DAC kind.
            if (isBilprev) {
                ((GpxDACNucfambp)auxDac).setPersona(persbp);
            } else {
                ((GpxDACNucfam)auxDac).setPersona(pers);
            }

            // Only when neither selected person exists is the read skipped; otherwise the query
            // DAC carries whichever person the DAC kind uses.
            if (pers == null && persbp == null) {
                return null;
            }

            // auxDac works as a query example: the business object returns every record for the
            // person set on it, and the mapper turns the array into DTOs.
            DAC[] lista = (DAC[])blg.leggiTuttiNucFam(userSession, (CdtDACLogBaseClass) auxDac);

            return (DTO[]) ((DacDtoMapper) mapper).toDTO(lista);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Builds one row per family member of the person idPers; clear resets every row to defaults,
     * and nuc, when given, supplies the record id passed to the member read.
     */
    public GpxDTOCompNucleoFam[] leggiComponentiNucleo(AutCFGUserSession userSession, Long idPers, boolean clear, DTO nuc) throws WebException {

        try {

            if (idPers == null) {
                return null;
            }

            GpxBLGANF blg = (GpxBLGANF) CdtBeanBuilder.getBlg( GpxBLGANF.class );
            // selAnagUnica is called on the template before the read by id, so the returned
            // persona carries the anagUnica that getPersonaSelNoLinea needs.
            GpxDACPersona p = new GpxDACPersona(); p.selAnagUnica();
            Long nucId = null;
            if (nuc != null) {
                nucId = nuc.getPkid();
            }

            GpxDACPersona pers = (GpxDACPersona) blg.read(userSession, p, idPers);

            if (pers == null) {
                return null;
            }

            ArrayList<GpxDTOCompNucleoFam> lstcn = new ArrayList<GpxDTOCompNucleoFam>();
            // Members are read for the persona sharing the same anagUnica with flgLineaanag true,
            // not for pers itself; that lookup may yield null.
            List lista = blg.leggiCompNucleo(userSession, getPersonaSelNoLinea(pers, userSession, blg), nucId, true);

            for (int i = 0; i < lista.size(); i++) {

                // Each element is a list with a fixed layout: 0 the GpxDACFamiliare, 1 associated
                // flag, 2 unable flag, 3 orphan flag, 4 employment income, 5 other income.
                List oggetti = (List)lista.get(i);
                GpxDACFamiliare dacFam = (GpxDACFamiliare) oggetti.get(0);
                GpxDTOCompNucleoFam dtoFam = famMapper.toDTO( dacFam );

                An1DACAnagrafeUnica dacAn1 = dacFam.getAn1Fam();
                Date dtaNasc = dacAn1.getDataNascita();
                Long codRel = null;
                // A member with no relation keeps a null codRelazione on the row.
                AnaDACRelazioni relazione = dacFam.getRelazioni();

                if (relazione != null) {
                    codRel = relazione.getCod();
                }

                dtoFam.setIdFam(dacFam.getPkid());
                dtoFam.setCodRelazione(codRel);
                dtoFam.setDtaNasc(dtaNasc);
                dtoFam.setNominativo(dacAn1.getNominativo());
                dtoFam.setCodiceFiscale(dacAn1.getCodiceFiscale());

                // Stored values are kept only when clear is false and the member is not excluded;
                // in every other case the row gets false flags, zero incomes and is marked
                // created.
                if (!clear && !(dtoFam.getFlgEscludi())) {
                    dtoFam.setAssociato( (Boolean)oggetti.get(1) );
                    dtoFam.setFlgOrfano( (Boolean)oggetti.get(3) );
                    dtoFam.setFlgInabile( (Boolean)oggetti.get(2) );
                    dtoFam.setImpReddlavdip( (Double)oggetti.get(4) );
                    dtoFam.setImpReddAltro( (Double)oggetti.get(5) );
                } else {
                    dtoFam.setAssociato(false);
                    dtoFam.setFlgOrfano(false);
                    dtoFam.setFlgInabile(false);
                    dtoFam.setImpReddlavdip(0.0);
                    dtoFam.setImpReddAltro(0.0);
                    dtoFam.setCreated();
                }

                // Excluded members always end with false flags and zero incomes, whatever clear
                // was.
                if (dtoFam.getFlgEscludi()) {
                    dtoFam.setAssociato(false);
                    dtoFam.setFlgOrfano(false);
                    dtoFam.setFlgInabile(false);
                    dtoFam.setImpReddlavdip(0.0);
                    dtoFam.setImpReddAltro(0.0);
                }

                lstcn.add(dtoFam);
            }

            // Rows keep the order returned by leggiCompNucleo.
            GpxDTOCompNucleoFam[] myArray = new GpxDTOCompNucleoFam[lstcn.size()];
            lstcn.toArray(myArray);
            return myArray;

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Looks up the persona sharing the given one's anagUnica whose flgLineaanag is true; returns
     * null when the input is null or the query finds nothing, and takes the first row when there
     * are several.
     */
    private GpxDACPersona getPersonaSelNoLinea(GpxDACPersona personaSelezionata, AutCFGUserSession userSession, GpxBLGANF blg) throws RemoteException, SagaException {

		String query1 = "select ob from GpxDACPersona ob join fetch ob.anagUnica where ob.anagUnica.pkid = ? and ob.flgLineaanag = ? ";
		GpxDACPersona auxPersonaSelNoLinea = null;
		List datiAnagUnica = null;

		if (personaSelezionata != null) {

			Long idAnagunica = personaSelezionata.getAnagUnica().getPkid();
			Object[] params1 = new Object[]{idAnagunica, Boolean.TRUE};

			datiAnagUnica = blg.readCollection(userSession, query1, params1).getList();

			if (datiAnagUnica.size() > 0) {
				auxPersonaSelNoLinea = (GpxDACPersona) datiAnagUnica.get(0);
			}
		}

		return auxPersonaSelNoLinea;
	}

    /**
     * The map must hold idPersona and, if present, idAnf as Integer values; they are widened to
     * Long.
     */
    public boolean controlloPeriodi(AutCFGUserSession userSession, HashMap params) throws WebException {

        Long idPersona = (long)((Integer)params.get("idPersona")).intValue();
        Object idNucFam = params.get("idAnf");
        // A missing idAnf becomes -1, so the check runs with an id that matches no record.
        if (idNucFam == null) {
            idNucFam = Integer.valueOf("-1");
        }
        Long idAnf = (long)((Integer)idNucFam).intValue();

        try {

            String dtaInizioUTC = (String) params.get("dtaIni");
            // Dates arrive as strings in the pattern yyyy-MM-dd'T'HH:mm:ss; a missing key gives a
            // null date, and a malformed string raises ParseException, turned into a WebException
            // below.
            Date dtaInizio = dtaInizioUTC!=null? CmnDateUtil.parseDate(dtaInizioUTC, "yyyy-MM-dd'T'HH:mm:ss" ): null;
            String dtaFineUTC = (String) params.get("dtaFin");
            Date dtaFine = dtaFineUTC!=null? CmnDateUtil.parseDate(dtaFineUTC, "yyyy-MM-dd'T'HH:mm:ss" ): null;

            GpxBLGANF blg = (GpxBLGANF) CdtBeanBuilder.getBlg(GpxBLGANF.class);
            return blg.controlloPeriodi(userSession, idPersona, idAnf, dtaInizio, dtaFine);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (ParseException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Finds the category matching the summary values and the family rows in params; the DAC found
     * is mapped to a GpxDTOCatasf.
     */
    public GpxDTOCatasf trovaCateg(AutCFGUserSession userSession, GpxDTOANFParams params) throws WebException {

        try {

            GpxDTOCategorieANFParams cat = params.getCatAnfP();

            // Copies each summary field of the DTO into the positional constructor; the same copy
            // appears in calcolaImportoAssegno and coerenzaCateg, so a new field has to be added
            // in all three places.
            GpxCategorieANFParams catParams = new GpxCategorieANFParams(cat.getCod_cat_assegni(), cat.getDtaCalcolo(),
                                                                    cat.getTpCalcolo(), cat.isRiepConiuge(),
                                                                        cat.isRiepDichConInab(), cat.getRiepQtaFigli(),
                                                                        cat.getRiepQtaAltriFam(), cat.getRiepQtaFigliInab(),
                                                                        cat.getRiepQtaAltriFamInab(), cat.getRiepQtaFamOrfani(),
                                                                        cat.getReddito(), cat.getDesErrore());

            GpxCategorieANF categorieANF = new GpxCategorieANF(catParams);
            ArrayList<GpxTipoRecFam> famArrayList = getGpxTipoRecFams(params);

            GpxDACCatasf dacCategCoerente = categorieANF.trovaCateg(userSession, famArrayList);

            return catasfMapper.toDTO(dacCategCoerente);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Converts each family DTO into a GpxTipoRecFam in the same order; an empty argFam gives an
     * empty list.
     */
    private ArrayList<GpxTipoRecFam> getGpxTipoRecFams(GpxDTOANFParams params) {
        ArrayList<GpxDTOTipoRecFam> familiariAssociati = params.getArgFam();
        ArrayList<GpxTipoRecFam> famArrayList = new ArrayList<GpxTipoRecFam>();

        for (int i = 0; i < familiariAssociati.size(); i++) {
            GpxDTOTipoRecFam dtoFamiliare = familiariAssociati.get(i);
            GpxTipoRecFam recFamiliare = new GpxTipoRecFam(dtoFamiliare.getCodRelazPar(), dtoFamiliare.isInabile(),
                            dtoFamiliare.isOrfano(), dtoFamiliare.isDichiarante(), dtoFamiliare.getImpReddLavDip(),
                            dtoFamiliare.getImpReddAltro(), dtoFamiliare.isStudAppr(), dtoFamiliare.getDtaNascita());
            famArrayList.add(recFamiliare);
        }
        return famArrayList;
    }

    /**
     * Computes the amount for the family rows from params.getDtaInizio onward, using the same
     * parameter copy as trovaCateg.
     */
    public Double calcolaImportoAssegno(AutCFGUserSession userSession, GpxDTOANFParams params) throws WebException {
        try {

            GpxDTOCategorieANFParams cat = params.getCatAnfP();

            GpxCategorieANFParams catParams = new GpxCategorieANFParams(cat.getCod_cat_assegni(), cat.getDtaCalcolo(),
                    cat.getTpCalcolo(), cat.isRiepConiuge(),
                    cat.isRiepDichConInab(), cat.getRiepQtaFigli(),
                    cat.getRiepQtaAltriFam(), cat.getRiepQtaFigliInab(),
                    cat.getRiepQtaAltriFamInab(), cat.getRiepQtaFamOrfani(),
                    cat.getReddito(), cat.getDesErrore());

            GpxCategorieANF categorieANF = new GpxCategorieANF(catParams);
            ArrayList<GpxTipoRecFam> famArrayList = getGpxTipoRecFams(params);

            Double importoAssegno = categorieANF.calcolaImportoAssegno(userSession, famArrayList, params.getDtaInizio());

            // When GpxCategorieANF reports the error description "W", no amount is returned: a
            // SagaException with message key msgReddLavDip is raised and converted to a
            // WebException.
            if( categorieANF.getDescrizioneErrore().equals("W") ) {
                throw new SagaException(GpxPnlANFDettaglio.class, "msgReddLavDip");
            }

            return importoAssegno;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the summary map from the family rows alone, with no business-object call: income
     * totals, spouse and unable flags, and per-category counts for the period from getDtaCalcolo
     * to getDtaFine.
     */
    public HashMap<String, Object> computeInfoRiepilogo(AutCFGUserSession userSession, GpxDTOANFParams params) throws WebException {

        int countFigMin3Anni = 0;
        int countFigInab = 0;
        int countAltriFamMin3Anni = 0;
        int countAltriFamInab = 0;
        int countFamOrfani = 0;
        double totReddito = 0;
        boolean flgConiuge = false;
        boolean flgRiepDichConInab = false;
        // The period start and end bound the minor-age test applied to children and other members.
        Date dDtaIniPeriodo = params.getDtaCalcolo();
        Date dDtaFinePeriodo = params.getDtaFine();

        int numRow = params.getArgFam().size();
        HashMap<String, Object> inforiep = new HashMap<String, Object>();

        for (int i = 0; i < numRow; i++) {

            GpxDTOTipoRecFam iRow = params.getArgFam().get(i);
            // Reset for each row, so a row whose 18th birthday test fails adds nothing to the
            // minor counts.
            int qtaMesiMin18Anni = 0;
            Date dta18anni = null;
            Date minDate = null;

            // Both income amounts of every row, the declaring person included, add to the total.
            totReddito += iRow.getImpReddLavDip();
            totReddito += iRow.getImpReddAltro();

            if (iRow.isOrfano()) {
                countFamOrfani++;
            }

            if (iRow.getCodRelazPar().equals(codRelazParConiuge)) {
                flgConiuge = true;
            }

            // The declaring person or spouse being unable sets the flag once; later rows cannot
            // clear it back to false.
            if (iRow.getCodRelazPar().equals(codRelazParConiuge) || iRow.getCodRelazPar().equals(codRelazParDichiarante)) {
                if (!flgRiepDichConInab) {
                    flgRiepDichConInab = iRow.isInabile();
                }
            }

            // Rows whose code is not 1, 2 or 3 are other family members; unable ones are counted
            // apart, the rest only while they are minors within the period.
            if (!iRow.getCodRelazPar().equals(codRelazParConiuge) && !iRow.getCodRelazPar().equals(codRelazParFiglio) && !iRow.getCodRelazPar().equals(codRelazParDichiarante)) {

                // se soggetto inabile

                if (iRow.isInabile()) {
                    countAltriFamInab++;
                    // altrimenti computo qta altri familiari non inabili con eta' inferiore a 18 anni
                } else {
                    // qta mesi per raggiungere eta' maggiorenne
                    dta18anni = CmnDateUtil.addMonths(iRow.getDtaNascita(), 12 * 18);
                    // 12 * 18 = 216 months after birth is the 18th birthday; when the date
                    // difference from period start to that birthday is positive, the months are
                    // counted up to the earlier of birthday and period end.
                    if (CmnDateUtil.getDateDiff(dDtaIniPeriodo, dta18anni) > 0) {
                        minDate = CmnDateUtil.getDateBefore(dta18anni, dDtaFinePeriodo);
                        qtaMesiMin18Anni = CmnDateUtil.getMonthsDiff(minDate, dDtaIniPeriodo);
                    }

                    // Math.abs makes any non-zero month difference count, whatever its sign; one
                    // minor month in the period is enough.
                    if (Math.abs(qtaMesiMin18Anni) > 0) {
                     countAltriFamMin3Anni++;
                    }

                }

            }

            // Children follow the same rule as other members: unable children in one count,
            // children under 18 in the period in the other.
            if (iRow.getCodRelazPar().equals(codRelazParFiglio)) {
                if (iRow.isInabile()) {
                    countFigInab++;
                    // altrimenti computo qta figli non inabili con eta' inferiore a 18 anni
                } else {
                    // qta mesi per raggiungere eta' maggiorenne
                    dta18anni = CmnDateUtil.addMonths(iRow.getDtaNascita(), 12 * 18);
                    if (CmnDateUtil.getDateDiff(dDtaIniPeriodo, dta18anni) > 0) {
                        minDate = CmnDateUtil.getDateBefore(dta18anni, dDtaFinePeriodo);
                        qtaMesiMin18Anni = CmnDateUtil.getMonthsDiff(minDate, dDtaIniPeriodo);
                    }

                    if (Math.abs(qtaMesiMin18Anni) > 0) {
                        countFigMin3Anni++;
                    }
                }
            }
        }

        // The keys are what callers read; qtaRiepFigli and qtaRiepAltriFam hold the counts of
        // members under 18 as computed above.
        inforiep.put("flgConiuge", flgConiuge);
        inforiep.put("flgRiepDichConInab", flgRiepDichConInab);
        inforiep.put("qtaRiepFigli", countFigMin3Anni);
        inforiep.put("qtaRiepFigliInab", countFigInab);
        inforiep.put("qtaRiepAltriFam", countAltriFamMin3Anni);
        inforiep.put("qtaRiepAltriFamInab", countAltriFamInab);
        inforiep.put("qtaRiepFamOrfani", countFamOrfani);
        inforiep.put("impRiepReddito", totReddito);

        return inforiep;
    }

    /**
     * Checks whether the chosen category fits the family rows; the result holds the error
     * description when it does not and null when it does.
     */
    public CdtDTOOptional<String> coerenzaCateg(AutCFGUserSession userSession, GpxDTOANFParams params) throws WebException {
        try {

            GpxDTOCategorieANFParams cat = params.getCatAnfP();

            GpxCategorieANFParams catParams = new GpxCategorieANFParams(cat.getCod_cat_assegni(), cat.getDtaCalcolo(),
                    cat.getTpCalcolo(), cat.isRiepConiuge(),
                    cat.isRiepDichConInab(), cat.getRiepQtaFigli(),
                    cat.getRiepQtaAltriFam(), cat.getRiepQtaFigliInab(),
                    cat.getRiepQtaAltriFamInab(), cat.getRiepQtaFamOrfani(),
                    cat.getReddito(), cat.getDesErrore());

            GpxCategorieANF categorieANF = new GpxCategorieANF(catParams);

            ArrayList<GpxTipoRecFam> famArrayList = getGpxTipoRecFams(params);

            boolean res = categorieANF.coerenzaCateg(userSession, famArrayList);

            String err = null;

            if (!res) {
                // The description is read from catParams, the object passed to GpxCategorieANF,
                // after the check has run.
                err = catParams.getDesErrore();
            }

            return CdtDTOOptional.of(err);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the DTO to a DAC, rebuilds its members for the GpxDACNucfam kind, zeroes the summary
     * when the data type is "C", then saves and maps the stored DAC back.
     */
    public DTO salvaAnf(AutCFGUserSession userSession, DTO params) throws WebException {
        DAC saved = null;
        try {

            GpxBLGANF blg = (GpxBLGANF) CdtBeanBuilder.getBlg(GpxBLGANF.class);
            List<GpxDTOCompNucleoFam> nuc = params.getListaCompNuc();

            DAC dac = ((DacDtoMapper<DAC, DTO>) mapper).toDAC( params );

            // Members are rebuilt only for the non-bilprev kind, since convertCompNuc casts the
            // DAC to GpxDACNucfam.
            if (!isBilprev) {
                convertCompNuc(userSession, blg, nuc, dac);
            }

            // With data type "C" every summary count, flag and income is reset before saving, for
            // either DAC kind, so no earlier summary values are kept.
            if (isBilprev) {
                if (((GpxDACNucfambp) dac).getCodTipodati().equals("C")) {
                    ((GpxDACNucfambp) dac).setQtaRiepfigli(0);
                    ((GpxDACNucfambp) dac).setQtaRiepaltrifam(0);
                    ((GpxDACNucfambp) dac).setFlgRiepconiuge(false);
                    ((GpxDACNucfambp) dac).setImpRiepreddito(0.0);
                    ((GpxDACNucfambp) dac).setQtaRiepfigliinab(0);
                    ((GpxDACNucfambp) dac).setQtaRiepaltrifaminab(0);
                    ((GpxDACNucfambp) dac).setQtaRiepfamorfani(0);
                    ((GpxDACNucfambp) dac).setFlgRiepdichconinab(false);
                }
            } else {
                if (((GpxDACNucfam) dac).getCodTipodati().equals("C")) {
                    ((GpxDACNucfam) dac).setQtaRiepfigli(0);
                    ((GpxDACNucfam) dac).setQtaRiepaltrifam(0);
                    ((GpxDACNucfam) dac).setFlgRiepconiuge(false);
                    ((GpxDACNucfam) dac).setImpRiepreddito(0.0);
                    ((GpxDACNucfam) dac).setQtaRiepfigliinab(0);
                    ((GpxDACNucfam) dac).setQtaRiepaltrifaminab(0);
                    ((GpxDACNucfam) dac).setQtaRiepfamorfani(0);
                    ((GpxDACNucfam) dac).setFlgRiepdichconinab(false);
                }
            }

            // Mapping back runs after the try block, so it only happens once the save has
            // returned.
            saved = (DAC)blg.save(userSession, dac);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return ((DacDtoMapper<DAC, DTO>) mapper).toDTO( saved );
    }

    /**
     * Replaces the DAC's member list with one entry per DTO row: a new record has all-new members,
     * while an existing record reuses the stored member when found and updates its flags and
     * incomes.
     */
    private void convertCompNuc(AutCFGUserSession userSession, GpxBLGANF blg, List<GpxDTOCompNucleoFam> nuc, DAC dac) throws RemoteException, SagaException {
        ArrayList<GpxDACCompnuc> comps = new ArrayList<GpxDACCompnuc>();
        // A null list still reaches the setter below, leaving the record with an empty member
        // list.
        if (nuc != null) {
            GpxDACCompnuc compNuc;
            String query = "";
            for (GpxDTOCompNucleoFam item : nuc) {

                if (dac.isCreated()) {
                    compNuc = createNewCompNuc(userSession, blg, dac, item);
                    comps.add(compNuc);
                } else {
                    // The declaring person is stored with flgFamiliare false and no familiare, so
                    // it is looked up by record id alone; other members are matched by record id
                    // and familiare id.
                    if (codRelazParDichiarante.equals(item.getCodRelazione())) {
                        query = "select dac from GpxDACCompnuc dac join fetch dac.nucfam where dac.flgFamiliare = ? and dac.nucfam.pkid = ? ";
                        compNuc = (GpxDACCompnuc) blg.readCollection(userSession, query, new Object[]{false, dac.getPkid()}).getFirstDAC();
                    } else {
                        query = "select dac from GpxDACCompnuc dac join fetch dac.nucfam join fetch dac.familiare where dac.flgFamiliare = ? and dac.nucfam.pkid = ? and dac.familiare.pkid = ?";
                        compNuc = (GpxDACCompnuc) blg.readCollection(userSession, query, new Object[]{true, dac.getPkid(), item.getIdFam()}).getFirstDAC();
                    }

                    // A member with no stored row on an existing record is created as new, so rows
                    // added in the form are kept.
                    if ( compNuc == null ) {
                        compNuc = createNewCompNuc(userSession, blg, dac, item);
                    } else {
                        compNuc.setFlgInabile(item.getFlgInabile());
                        compNuc.setFlgOrfano(item.isFlgOrfano());
                        compNuc.setImpReddaltro(item.getImpReddAltro());
                        compNuc.setImpReddlavdip(item.getImpReddlavdip());
                        // Marking the row updated after copying flags and incomes is what lets the
                        // save write them back.
                        compNuc.setUpdated();
                    }
                    comps.add(compNuc);
                }
            }
        }
        ((GpxDACNucfam) dac).setListaCompNuc(comps);
    }

    /**
     * Builds a member row tied to the given DAC, which must be a GpxDACNucfam; the declaring
     * person (code 1) gets no familiare, any other row loads its familiare by idFam.
     */
    private GpxDACCompnuc createNewCompNuc(AutCFGUserSession userSession, GpxBLGANF blg, DAC dac, GpxDTOCompNucleoFam item) throws RemoteException, SagaException {
        GpxDACCompnuc compNuc;
        compNuc = new GpxDACCompnuc();
        compNuc.setNucfam((GpxDACNucfam) dac);
        if (codRelazParDichiarante.equals(item.getCodRelazione())) {
            compNuc.setFlgFamiliare(false);
            compNuc.setFamiliare(null);
        } else {
            compNuc.setFlgFamiliare(true);
            String query = "select dac from GpxDACFamiliare dac where dac.pkid = ? ";
            GpxDACFamiliare fam = (GpxDACFamiliare) blg.readCollection(userSession, query, new Object[]{item.getIdFam()}).getFirstDAC();
            compNuc.setFamiliare(fam);
        }

        compNuc.setFlgInabile(item.getFlgInabile());
        compNuc.setFlgOrfano(item.isFlgOrfano());
        compNuc.setImpReddlavdip(item.getImpReddlavdip());
        compNuc.setImpReddaltro(item.getImpReddAltro());
        // Marked created so the save inserts it rather than updating.
        compNuc.setCreated();
        return compNuc;
    }

    public DTO deleteAnf(AutCFGUserSession userSession, DTO params) throws WebException {
        DAC saved = null;
        try {
            GpxBLGANF blg = (GpxBLGANF) CdtBeanBuilder.getBlg(GpxBLGANF.class);
            List<GpxDTOCompNucleoFam> nuc = params.getListaCompNuc();
            DAC dac = ((DacDtoMapper<DAC, DTO>) mapper).toDAC( params );
            // Components are rebuilt before the delete as in the save path, for the non-bilprev
            // record only, because convertCompNuc casts to GpxDACNucfam.
            if (!isBilprev) {
                convertCompNuc(userSession, blg, nuc, dac);
            }
            // Returns the DAC handed back by the business object's delete, mapped to a DTO.
            saved = (DAC)blg.delete(userSession, dac, true, true);
            return ((DacDtoMapper<DAC,DTO>) mapper).toDTO( saved );
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Linear search returning the first member whose An1 record pkid equals id; a null list, a
     * null id or no match gives null.
     */
    public GpxDACFamiliare findan1(Long id, List<GpxDACFamiliare> an1s) {
        if (an1s != null) {
            Iterator<GpxDACFamiliare> iterator = an1s.iterator();
            while (iterator.hasNext()) {
                GpxDACFamiliare familiare = iterator.next();
                if (familiare.getAn1Fam().getPkid().equals(id)) {
                    return familiare;
                }
            }
        }
        return null;
    }
}
