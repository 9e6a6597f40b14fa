/*
 * Turns the accounting rows selected for a contabilization into export documents for many external
 * accounting formats, and can print one of those formats as a PDF. exportTxt checks the user's
 * permission, runs the one block whose format string matches, builds a positional parameter list,
 * totals the selected rows by part code and asks the contabilization business bean for row data.
 * scriviFileDati then turns each data row into one CRLF-terminated line, either by joining its
 * columns or through a fixed-width descriptor fed a value array in field order. The lines are
 * stored as one repository document, or for ApSystem and StudioK as several files packed into one
 * zip document; the stored key and the totals go back to the caller on the same parameter DTO.
 * Smaller methods read or update protocol progress numbers and load or save an info record for an
 * entity.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExportContabParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiscontCustom;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptUtils;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields: every method fetches the business beans it needs from CdtBeanBuilder on each
 * call. SagaException or RemoteException from those beans is rethrown as the WebException built by
 * MsgExceptionHandler.handle, so callers deal with a single checked exception type.
 */
public class GpxExportContabConnector {

	/**
	 * Asks qtaMaxManrev for the largest progress quantity of the given entity and contabilization
	 * and returns it as is. The zero the variable starts with is overwritten before it is used, so
	 * it never serves as a fallback.
	 */
	public Integer calcolaQtaProgrSAP(AutCFGUserSession session, Long idEnteaz, Long idContabSel) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			Integer qtaProgrmax=0;
			qtaProgrmax = blgDoContab.qtaMaxManrev(session, idEnteaz, idContabSel);
			return qtaProgrmax; 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Renumbers protocols through aggNumprot. That call takes the contabilization id before the
	 * entity id, the reverse of qtaMaxManrev above. The returned Optional always holds true: a
	 * failure shows up only as the thrown WebException, so callers should not wait for a false
	 * value.
	 */
	public CdtDTOOptional<Boolean> calcprog(AutCFGUserSession session, Long idEnteaz, Long idContabSel,Integer qtaProgSpedSAP) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			boolean esito = true;
			blgDoContab.aggNumprot(session, idContabSel, idEnteaz, qtaProgSpedSAP);
			
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Hands back the bean's check on the selected contabilization's protocol progression, with no
	 * extra logic here.
	 */
	public boolean ctrProgprot(AutCFGUserSession session, Long idContabSel) throws WebException {
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return blgDoContab.ctrProgprot(session, idContabSel);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the export named by exportContab.getTipoExport() and stores it as a repository
	 * document. Without the gestione permission it returns null and touches nothing. Otherwise it
	 * fills the mandate and reversal counters on the DTO, sets repDoc to the key of the stored
	 * document and returns that same DTO. It returns null when the final document cannot be
	 * created, or when the StudioK zip insert gives no document. All three checked exceptions,
	 * including IOException from the byte streams, become WebException.
	 */
	public GpxDTOExportContabParams exportTxt(AutCFGUserSession session,GpxDTOExportContabParams exportContab) throws WebException {
		// The permission is checked once, up front; the whole body below runs only when it is
		// granted.
		boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
		if (bGestioneCompleta) {
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
				RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
				// Running totals shared by whichever format block runs. Blocks that read the grid
				// selection copy all four to the DTO after each row, so the DTO ends up with the
				// totals for the whole selection. With no selection, those blocks write zeros.
				Integer numMandatiExport = 0;
				Integer numReversaliExport = 0;
				Double impMandatiExport = 0.0;
				Double impReversaliExport = 0.0;
				// Raw data from the business bean: each element is itself a List of column values,
				// one per output row. It stays the empty list created here whenever a block skips
				// the bean call, and the size checks below then write no lines.
				List listDati =  new ArrayList();
				String name ="";
				// Four line buffers. Most formats use only the first. ApSystem puts mandates in
				// the first and reversals in the second. StudioK spreads mandates, withholdings
				// and reversals over the others, as the zip assembly below expects.
				List<String> listaRigheExport = new ArrayList<String>();
				List<String> listaRigheExport1 = new ArrayList<String>();
				List<String> listaRigheExport2 = new ArrayList<String>();
				List<String> listaRigheExport3 = new ArrayList<String>();
				// Parallel lists of zip entry names and their bytes. They are filled in the same
				// order, so entry n of one matches entry n of the other; only the ApSystem and
				// StudioK paths use them.
				List<String> nomiFiles = new ArrayList<>(0);
		        List<byte[]> listOfContents = new ArrayList<>(0);
				// Each block below tests the type string against a different literal (the StudioK
				// block covers two), so at most one of them runs per call. Urbi reads every
				// selected grid row from the database before asking the bean for data.
				if (exportContab.getTipoExport().equals("exportUrbi")) {
					List listRiscont = new ArrayList();
					// Starts from the eight positional Urbi entries; the selected rows and the
					// update flag are appended further down, making ten.
					List parametri = creaParametriUrbi(exportContab);
					// A null or empty selection goes to the else branch, which writes zero totals
					// and leaves listRiscont empty, so the bean is not called.
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			// One DAC instance is prepared for the first read. read returns the loaded
	        			// row, which replaces dacRiscont, so the sel* calls at the top of the loop
	        			// are made again on the object passed to the next read.
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	    					dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	        				// Loads the full row by the primary key carried in the grid DTO; the
	        				// grid's own amount and part code are not used in this block.
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				// Part code "S" counts as a mandate and "E" as a reversal; any other
	        				// code is still exported but counted nowhere. Example: rows S 100.0, E
	        				// 30.0 and S 20.0 give 2 mandates for 120.0 and 1 reversal for 30.0.
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				// The loaded DAC, not the grid DTO, goes into the list sent to
	        				// selectUrbi.
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					// The bean is called only when at least one row was selected. Otherwise
					// listDati stays empty, and an ExportUrbi.txt document with no lines is still
					// created at the end.
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						// The update-contabilization flag is added again after the row list, as
						// the last entry, even though creaParametriUrbi already placed it earlier
						// in the list.
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
						listDati = blgDoContab.selectUrbi(session,parametri);
					}
					name = "ExportUrbi.txt";
					// The blank format code means scriviFileDati applies no mandate/reversal
					// filtering for this format.
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				} 
				// Libra, ADHOC, ADS, Datanet, SIB and SicraPEG do not look at the grid selection.
				// The bean selects from the filter parameters alone, and the four totals on the
				// DTO keep whatever values the caller sent.
				if (exportContab.getTipoExport().equals("exportLibra")) {
					List parametri = creaParametriLibra(exportContab);
					// Unlike the selection-based blocks, the bean is called even when nothing was
					// selected, and an empty result still ends in a document with no lines.
					listDati = blgDoContab.selectLibra(session, parametri);
					name="ExportLibra.txt";
					if (listDati.size()>0 ){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				if(exportContab.getTipoExport().equals("exportADHOC")) {
					List parametri = creaParametriADHOC(exportContab);
					listDati = blgDoContab.selectADHOC(session, parametri);
					name="ExportADHOC.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				if (exportContab.getTipoExport().equals("exportADS")){
					List parametri = creaParametriADS(exportContab);
					listDati = blgDoContab.selectADS(session, parametri);
					name="ExportADS.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
					
				}
				// Datanet output is stored under the same file name as SIB.
				if(exportContab.getTipoExport().equals("exportDatanet")) {
					List parametri = creaParametriDatanet(exportContab);
					listDati = blgDoContab.selectDatanet(session, parametri);
					name="ExportSib.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// ApSystem filters the same data twice, once for mandate rows and once for
				// reversal rows. name is not set here because its files get fixed names when they
				// are zipped below.
				if(exportContab.getTipoExport().equals("exportApSystem")) {
					List parametri = creaParametriApSystem(exportContab);
					listDati = blgDoContab.selectApSystem(session, parametri);
					// Each flag decides both whether these lines are built and whether the
					// matching file is added to the zip below.
					if (exportContab.getFlgMandati()) {
						listaRigheExport = scriviFileDati(exportContab,listDati,"M");
					}
					if (exportContab.getFlgReversali()) {
						listaRigheExport1 = scriviFileDati(exportContab,listDati,"R");
					}
				}
				if(exportContab.getTipoExport().equals("exportSIB")) {
					List parametri = creaParametriSib(exportContab);
					listDati = blgDoContab.selectSIB(session, parametri);
					name="ExportSib.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
					
				}
				// SicraPEG output also uses the SIB file name.
				if(exportContab.getTipoExport().equals("exportSicraPEG")) {
					List parametri = creaParametriSicraPeg(exportContab);
					listDati = blgDoContab.selectSicraPeg(session, parametri);
					name="ExportSib.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					} 
				}
				// Both StudioK variants share one bean call and one parameter list. They differ
				// only in which buffer holds mandates and in the record layouts chosen inside
				// scriviFileDati.
				if(exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118")) {
					List parametri = creaParametriStudiok(exportContab);
					listDati = blgDoContab.selectStudiok(session, parametri);
					if (exportContab.getFlgMandati()) {
						// The 118 variant keeps mandates in the first buffer and the plain variant
						// in the second. The zip assembly below reads each from the matching
						// buffer under the same entry name.
						if (exportContab.getTipoExport().equals("exportStudioK118")) {
							listaRigheExport = scriviFileDati(exportContab,listDati,"M");
						} else {
							listaRigheExport1 = scriviFileDati(exportContab,listDati,"M");
						}	
						// Withholding lines ("T") are built only together with mandates, because
						// scriviFileDati draws them from mandate rows.
						if (exportContab.getFlgRitenute()) {
							listaRigheExport2 = scriviFileDati(exportContab,listDati,"T");
						}				
					}
					// Reversal lines always go to the fourth buffer, for both variants.
					if (exportContab.getFlgReversali()){
						listaRigheExport3 = scriviFileDati(exportContab,listDati,"R");
					}
				}
				// CityWare takes part code and amount straight from the grid DTOs, with no
				// database read. It sends only the primary keys to the bean, not loaded rows.
				if (exportContab.getTipoExport().equals("exportCityWare")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriCityWare(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			for(int i=0 ; i<listDTORiscont.length ; i++) {
							GpxDTORiscontCustom dto = listDTORiscont[i];
							Long pkid = dto.getPkid();
							if ("S".equals(dto.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dto.getImpManrev();
	        				} else if ("E".equals(dto.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dto.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				// pkid, a Long, is what selectCityWare receives in the row list.
	        				listRiscont.add(pkid);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					// creaParametriCityWare supplies six entries; the key list and the update flag
					// make eight.
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
						listDati = blgDoContab.selectCityWare(session,parametri);
					}
					name = "ExportCityWare.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// Infor loads each selected row as Urbi does. It then attaches a freshly read cost
				// centre and contabilization whenever the grid row carries them.
				if (exportContab.getTipoExport().equals("exportInfor")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriInfor(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			// selcontab is called once, before the loop, while the other sel* calls
	        			// are repeated on each instance before its read.
	        			dacRiscont.selcontab();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	    					dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selCdc();
	    					dacRiscont.selBeneficiario();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
		                	// The cost centre and contabilization are looked up by the keys on the
		                	// grid DTO and replace whatever the loaded row holds.
		                	if (dto.getCdc() != null) {
		                		GpxDACCdc gpxDACCdc = new GpxDACCdc();
		                		gpxDACCdc = (GpxDACCdc)blgComVoci.read(session, gpxDACCdc, dto.getCdc().getPkid());
		                		dacRiscont.setCdc(gpxDACCdc);
		                	}
		                	if (dto.getContab() != null) {
		                		GpxDACContab gpxDACContab = new GpxDACContab();
		                		gpxDACContab = (GpxDACContab)blgComVoci.read(session, gpxDACContab, dto.getContab().getPkid());
		                		dacRiscont.setContab(gpxDACContab);
		                	}
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						// Infor rows are handed to scriviFileDati, which joins their columns with
						// no separator.
						listDati = blgDoContab.listaInfor(session,parametri);
					}
					name = "ExportInfor.txt";
					if (listDati.size()>0){
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// DMSIB reads each row as Urbi does, but without the selcontab call that DMSIBK
				// makes.
				if (exportContab.getTipoExport().equals("exportDMSIB")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriDMSIB(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	    					dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaDMSIB(session,parametri);
					}
					name= "ExportDMSIB.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// Same steps as DMSIB, with selcontab added and the DMSIBK bean call and
				// parameters.
				if (exportContab.getTipoExport().equals("exportDMSIBK")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriDMSIBK(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	    					dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaDMSIBK(session,parametri);
					}
					name= "ExportDMSIBK.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// SAP keeps only rows with a positive amount; they alone are counted and sent to
				// the bean. Example: S 50.0, S 0.0 and E -10.0 give 1 mandate for 50.0, no
				// reversals, and a list holding just the first row.
				if (exportContab.getTipoExport().equals("exportSAP")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriSAP(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	        				dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	    					// selTpritenute is called only in this block.
	    					dacRiscont.selTpritenute();
	    					dacRiscont.selcontab();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if (dacRiscont.getImpManrev() > 0) {
		        				if ("S".equals(dacRiscont.getCodParte())) {
		        					numMandatiExport++;
		        					impMandatiExport += dacRiscont.getImpManrev();
		        				} else if ("E".equals(dacRiscont.getCodParte())){
		        					numReversaliExport++;
		        					impReversaliExport += dacRiscont.getImpManrev();
		        				}
		        				listRiscont.add(dacRiscont);
	        				}
	        				// The setters still run for skipped rows, so the DTO always holds the
	        				// totals so far.
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					// Five entries follow the eighteen from creaParametriSAP: the rows, the
					// beneficiary group, the trimmed entity code, a null-safe boolean and the
					// trimmed payment mode, twenty-three in all. Nulls become "" or false here, so
					// the bean never gets a null in these slots.
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().getGrpBeneficiari());	
						parametri.add(exportContab.getEnteSAP()!=null ? exportContab.getEnteSAP().trim() : "");
						parametri.add(exportContab.getFlgCogeminSAP()!=null && exportContab.getFlgCogeminSAP().booleanValue());
						parametri.add(exportContab.getCodModpagSAP()!=null ? exportContab.getCodModpagSAP().trim() : "");
						listDati = blgDoContab.listaSAP(session,parametri);
					}
					name= "ExportSAP.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}else{
						// If the bean returned nothing, the totals are zeroed even though rows
						// were selected, so the DTO reports what was written rather than what was
						// chosen.
						numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
					}
				}
				// Kiber follows the Urbi pattern; scriviFileDati later copies its rows column by
				// column, as it does SAP rows.
				if (exportContab.getTipoExport().equals("exportKiber")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriKIBER(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
							dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selCdc();
	    					dacRiscont.selBeneficiario();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaKIBER(session,parametri);
					}
					name= "ExportKibernetes.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// NCI counts only mandates: reversal totals are forced to zero on each row, and
				// part codes other than "S" add nothing.
				if (exportContab.getTipoExport().equals("exportNCI")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriNCI(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
							dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selCdc();
	    					dacRiscont.selBeneficiario();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				numReversaliExport=0;
	        				impReversaliExport=0d;
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
						// the result holds rows, number of mandates and their total
						List lstDatiTotale = blgDoContab.listaNCI(session,parametri);
						// Only a three-entry result is unpacked; with any other size listDati
						// stays empty and no lines are written.
						if (lstDatiTotale.size() == 3) {
							listDati = (List) lstDatiTotale.get(0);
							numMandatiExport = (Integer) lstDatiTotale.get(1);
							impMandatiExport = (Double) lstDatiTotale.get(2);
						}
					}
					// The entity and contabilization records are read only to build the file name.
					// getEnteaz and getIdContab must be non-null here, because longValue is called
					// on them.
					GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
					dacEnteaz = (GpxDACEnteaz)blgDoContab.read(session, dacEnteaz, exportContab.getEnteaz().longValue());
					GpxDACContab dacContab = new GpxDACContab();
					dacContab = (GpxDACContab)blgDoContab.read(session, dacContab, exportContab.getIdContab().longValue());
					// The name joins entity code, group year and group number. Example: type "1"
					// (any case) with code X, 24 and 3 gives Export_X_24_3_Emolumenti .txt. Any
					// other type gives _Oneri instead; both keep a space before the extension.
					name="Export_"+dacEnteaz.getCodEnteaz()+"_"+dacContab.getQtaAnnogruppocont().toString()+"_"+dacContab.getQtaGruppocont().toString()+(exportContab.getTipoTracciatoNCI().equalsIgnoreCase("1") ? "_Emolumenti " : "_Oneri ")+".txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// ApKappa uses the generic seven-entry list, then appends the rows and the update
				// flag.
				if (exportContab.getTipoExport().equals("exportApKappa")){
					List listRiscont = new ArrayList();
					List parametri = creaParametri(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	        				dacRiscont.selCapitolo();
	        				dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selCdc();
	    					dacRiscont.selBeneficiario();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaApKappa(session,parametri);
					}
					name= "ExportApKappa.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// HALLEY matches ApKappa step for step, except for the bean method and a fixed
				// output name.
				if (exportContab.getTipoExport().equals("exportHALLEY")){
					List listRiscont = new ArrayList();
					List parametri = creaParametri(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	        				dacRiscont.selCapitolo();
	        				dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaHalley(session,parametri);
					}
					// This output name has a different extension from the other formats and is
					// fixed, not taken from the data.
					name= "pastip.ddf";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				// SIPAL's list also carries the beneficiary group in eighth place, before the rows
				// and flag are appended.
				if (exportContab.getTipoExport().equals("exportSIPAL")){
					List listRiscont = new ArrayList();
					List parametri = creaParametriSIPAL(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
	        				dacRiscont.selCapitolo();
	        				dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selCdc();
	    					dacRiscont.selBeneficiario();
	        				dacRiscont = (GpxDACRiscont)blgComVoci.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				} else if ("E".equals(dacRiscont.getCodParte())){
	        					numReversaliExport++;
	        					impReversaliExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
					if (listRiscont.size()>0) {
						parametri.add(listRiscont);
						parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());	
						listDati = blgDoContab.listaSIPAL(session,parametri);
					}
					name= "ExportSIPAL.txt";
					if (listDati.size()>0) {
						listaRigheExport = scriviFileDati(exportContab,listDati," ");
					}
				}
				
				// Turns the ApSystem mandate lines into bytes. DataOutputStream.writeBytes writes
				// only the low-order byte of each char, so characters beyond that range are not
				// kept intact.
				if (exportContab.getTipoExport().equals("exportApSystem") && listaRigheExport.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					// The file joins the archive only if mandates were requested. Name and content
					// are added together to keep the two lists aligned.
					if (exportContab.getFlgMandati()) {
						nomiFiles.add("ExportApSyst_man.txt");
						listOfContents.add(bytes);
					}
				}
				// Same steps for reversals, as a separate archive entry.
				if (exportContab.getTipoExport().equals("exportApSystem") && listaRigheExport1.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport1) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					if (exportContab.getFlgReversali()) {
						nomiFiles.add("ExportApSyst_rev.txt");
						listOfContents.add(bytes);
					}
				}
				// ApSystem always gets a zip, even when both buffers were empty and the archive
				// has no entries. When the insert returns a document, its key goes on the DTO and
				// the method ends here; otherwise execution continues to the single-file path
				// below.
				if (exportContab.getTipoExport().equals("exportApSystem")) {
					byte[] zip = GpxUtilPers.zipBytes(nomiFiles, listOfContents);
					RepDACDocument dacZipDocument = new RepDACDocument();
					dacZipDocument.prepareForNewInsert();				
					Timestamp timestamp = new Timestamp(System.currentTimeMillis());
					// The name carries the current time in milliseconds, so calls made in
					// different milliseconds get different names.
					dacZipDocument.setDocumentName("ExportApSystem"+timestamp.getTime()+".zip");
					dacZipDocument.setContent(zip);
					dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
					if(dacZipDocument != null) {
		        		CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
		        		dtoPKLite.setPkid(dacZipDocument.getPkid());
		        		exportContab.setRepDoc(dtoPKLite);
		        		return exportContab;
		        	} 
				}
				// The 118 variant takes its mandate file from the first buffer.
				if (exportContab.getTipoExport().equals("exportStudioK118") && listaRigheExport.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					if (exportContab.getFlgMandati()) {
						nomiFiles.add("ExportSibimp_man.txt");
						listOfContents.add(bytes);
					}
				}
				// The plain variant takes its mandate file from the second buffer, under the same
				// entry name.
				if (exportContab.getTipoExport().equals("exportStudioK") && listaRigheExport1.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport1) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					if (exportContab.getFlgMandati()) {
						nomiFiles.add("ExportSibimp_man.txt");
						listOfContents.add(bytes);
					}
				}
				// The withholding file is added only when mandates were requested, matching how
				// its lines were built.
				if ((exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118")) && listaRigheExport2.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport2) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					if (exportContab.getFlgMandati()) {
						nomiFiles.add("ExportSibimp_mrit.txt");
						listOfContents.add(bytes);
					}
				}
				// Reversal lines become their own entry when reversals were requested.
				if ((exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118")) && listaRigheExport3.size()>0 ) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(baos);
					for (String element : listaRigheExport3) {
					  out.writeBytes(element);
					}
					byte[] bytes = baos.toByteArray();
					if (exportContab.getFlgReversali()) {
						nomiFiles.add("ExportSibimp_rev.txt");
						listOfContents.add(bytes);
					}
				}
				// StudioK always ends in this block. A stored zip returns the DTO with repDoc set;
				// a failed insert returns null instead of continuing.
				if (exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118")) {
					byte[] zip = GpxUtilPers.zipBytes(nomiFiles, listOfContents);
					RepDACDocument dacZipDocument = new RepDACDocument();
					dacZipDocument.prepareForNewInsert();				
					Timestamp timestamp = new Timestamp(System.currentTimeMillis());
					dacZipDocument.setDocumentName("ExportStudio"+timestamp.getTime()+".zip");
					dacZipDocument.setContent(zip);
					dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
					if(dacZipDocument != null) {
		        		CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
		        		dtoPKLite.setPkid(dacZipDocument.getPkid());
		        		exportContab.setRepDoc(dtoPKLite);
		        		return exportContab;
		        	} else {
		        		return null;
		        	}
				}
				// Every other format ends here as a single text document named by name and built
				// from the first buffer. ApSystem also ends here when its zip insert gave no
				// document.
				RepDACDocument docLocal = GpxUtilPers.createRepDACDocument(session, listaRigheExport, name);
				if(docLocal == null)
					return null;
				CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
				dtoPKLite.setPkid(docLocal.getPkid());
				exportContab.setRepDoc(dtoPKLite);
				return exportContab;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (IOException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else {
			// Without the permission the caller gets null, not the DTO.
			return null;
		}
	}
	
	/**
	 * Eight positional entries: contabilization, entity, the five filter-panel flags, and the Urbi
	 * company code, which falls back to 1 when the DTO has none. The receiver can tell entries
	 * apart only by position, so keep this order when adding values.
	 */
	private List creaParametriUrbi(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getCodAziendaUrbi()!=null ? exportContab.getCodAziendaUrbi() : 1);
		return parametri;
	}
	
	/**
	 * Seven positional entries shared by ApKappa and HALLEY: the two ids and the five filter-panel
	 * flags.
	 */
	private List creaParametri(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		return parametri;
	}
	
	/**
	 * The generic seven entries plus the filter panel's beneficiary group in eighth place.
	 */
	private List creaParametriSIPAL(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().getGrpBeneficiari());
		return parametri;
	}
	
	/**
	 * Uses the DTO's own mandate, reversal and suspended flags, not the filter panel's, and has no
	 * contabilized or update flags.
	 */
	private List creaParametriLibra(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		return parametri;
	}
	
	/**
	 * Same five entries as Libra.
	 */
	private List creaParametriADHOC(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		return parametri;
	}
	
	/**
	 * The Libra five plus the ADS entry/expense code in sixth place.
	 */
	private List creaParametriADS(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		parametri.add(exportContab.getCodEUADS());
		return parametri;
	}
	
	/**
	 * The description sits third, before the three flags, unlike the Libra order.
	 */
	private List creaParametriDatanet(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getDescrizioneDatanet());
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		return parametri;
	}
	
	/**
	 * Same five entries as Libra.
	 */
	private List creaParametriSib(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		return parametri;
	}
	
	/**
	 * Ten entries: the ids, the PEG date and description, three option flags, then the mandate,
	 * reversal and suspended flags.
	 */
	private List creaParametriSicraPeg(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getDataPeg());
		parametri.add(exportContab.getDescrizionePeg());
		parametri.add(exportContab.getFlgAzzeraRitenute());
		parametri.add(exportContab.getFlgClienteSuNote());
		parametri.add(exportContab.getFlgDesCapitoloSuMandato());
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		return parametri;
	}
	
	/**
	 * Always seventeen entries. When withholdings are off, a null fills the last slot, so neither
	 * the list length nor the earlier positions depend on the flag.
	 */
	private List creaParametriStudiok(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getMotivo());
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		parametri.add(exportContab.getDataValuta());
		parametri.add(exportContab.getDataMan());
		parametri.add(exportContab.getOrganoDeliberante());
		parametri.add(exportContab.getNumeroDelibera());
		parametri.add(exportContab.getDataDelibera());
		parametri.add(exportContab.getCodiceBollo());
		parametri.add(exportContab.getFlgBenefSuNote());
		parametri.add(exportContab.getNoteTesoriere());
		parametri.add(exportContab.getNoteInterne());
		parametri.add(exportContab.getFlgRitenute());
		if (exportContab.getFlgRitenute()) {
			parametri.add(Long.valueOf(exportContab.getCodRitenuta()));
		} else {
			parametri.add(null);
		}
		return parametri;
	}
	
	/**
	 * Six entries; the movement date falls back to CmnDateUtil.getCurrentDate when the DTO has
	 * none.
	 */
	private List creaParametriApSystem(GpxDTOExportContabParams exportContab){
		List parametri = new ArrayList();
		parametri.add(Long.valueOf(exportContab.getIdContab()));
		parametri.add(Long.valueOf(exportContab.getEnteaz()));
		parametri.add(exportContab.getFlgMandati());
		parametri.add(exportContab.getFlgReversali());
		parametri.add(exportContab.getFlgSospesi());
		if (exportContab.getDataMovApSystem() != null) {
			parametri.add(exportContab.getDataMovApSystem());
		} else {
			parametri.add(CmnDateUtil.getCurrentDate());
		}
		return parametri;
	}
	
	/**
	 * Six entries with no update flag; exportTxt appends the key list and that flag.
	 */
	private List creaParametriCityWare(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		return parametri;
	}
	
	/**
	 * Fifteen entries. Text fields become "" when null, while the provvedimento number and year
	 * are converted with longValue and so must be set.
	 */
	private List creaParametriInfor(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getRifPropInforM()!=null ? exportContab.getRifPropInforM() : "");
		parametri.add(exportContab.getRifPropInforR()!=null ? exportContab.getRifPropInforR() : "");
		parametri.add(exportContab.getOggettoInfor()!=null ? exportContab.getOggettoInfor() : "");
		parametri.add(exportContab.getTipoProvvInfor());
		parametri.add(Long.valueOf(exportContab.getNumeroProvvInfor().longValue()));
		parametri.add(Long.valueOf(exportContab.getAnnoProvvInfor().longValue()));
		parametri.add(exportContab.getCodiceBolloInfor());
		parametri.add(exportContab.getNoteInterneInfor()!=null ? exportContab.getNoteInterneInfor() : "");
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getModPagamentoInfor()!=null ? exportContab.getModPagamentoInfor() : "");
		return parametri;
	}
	
	/**
	 * Joins the columns with a tab between each pair and none at the ends, so [A, B, C] becomes
	 * "A\tB\tC". A null column is appended as the text null.
	 */
	private String buildObjectDescriptorUrbi(List riga){
		StringBuffer rigaUrbi = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			if(i> 0) rigaUrbi.append("\t");
			rigaUrbi.append(riga.get(i));
		}
		return rigaUrbi.toString();
	}
	
	/**
	 * Fourteen values, one per Libra descriptor field, in order. Column 11 goes to CDCCOD4, the
	 * literal blank fills SPAZIOSIOPE, and column 12 lands in DESCRIZIONE. The field widths add up
	 * to 345.
	 */
	private Object[] buildObjectDescriptorLibra(List riga){
		return new Object[]{
				riga.get(0),	//DTAINIZPERIODO
				riga.get(1),	//DTAFINEPERIODO
				riga.get(2),	//COD1
				riga.get(3),	//COD2
				riga.get(4),	//COD3
				riga.get(5),	//TIPO
				riga.get(6),	//SEGNOIMPORTO
				riga.get(7),	//IMPORTO
				riga.get(8),	//ANNOIMAC
				riga.get(9),	//CODIMAC
				riga.get(10),	//LIREEURO
				riga.get(11),	//CODCDC
				" ",
				riga.get(12)  	//DESCRIZIONE
		};
	}
	
	/**
	 * Same mapping as Libra, against the identical ADHOC descriptor.
	 */
	private Object[] buildObjectDescriptorADHOC(List riga){
		return new Object[]{   
				 riga.get(0), 	//DTAINIZPERIODO,
				 riga.get(1),	//DTAFINEPERIODO
				 riga.get(2),	//COD1
				 riga.get(3),	//COD2
				 riga.get(4), 	//COD3
				 riga.get(5),	//TIPO
				 riga.get(6),	//SEGNOIMPORTO
				 riga.get(7),	//IMPORTO
				 riga.get(8),  	//ANNOIMAC
				 riga.get(9),	//CODIMAC
				 riga.get(10),	//LIREEURO
				 riga.get(11),	//CODCDC
				 " ",
				 riga.get(12)  	//DESCRIZIONE
		};
	}
	
	/**
	 * Twenty-one values for the twenty-one ADS fields, with blanks and the asterisk placed as
	 * literals where the layout has filler. The widths add up to 156.
	 */
	private Object[] buildObjectDescriptorADS(List riga){
		return new Object[] {
				riga.get(0),	//DTALIQUIDA
				" ",
				riga.get(1),	//ANNOESE
				riga.get(2),	//TIPO
				riga.get(3),	//CAPITOLO
				riga.get(4),	//ARTICOLO
				riga.get(5),	//ANNOIMAC
				" ",
				" ",
				" ",
				riga.get(6),	//NUMEIMAC
				riga.get(7),	//NUMESUBIMAC
				riga.get(8),	//SOGGETTO
				riga.get(9),	//IMPORTO
				riga.get(10), 	//CAUSALE
				riga.get(11),	//SIOPE
				"*",
				" ",
				riga.get(12),	//LIVELLO5
				riga.get(13),	//CDEUROPA
				" "
		};
	}
	
	/**
	 * Copies the first twenty columns, in order, into the twenty Datanet fields, whose widths add
	 * up to 165.
	 */
	private Object[] buildObjectDescriptorDatanet(int i, List riga){
		return new Object[] {   
				riga.get(0),	//ANNO
				riga.get(1),	//MESE
				riga.get(2),	//TIPO
				riga.get(3),	//CAPITOLO
				riga.get(4),	//ARTICOLO
				riga.get(5),	//ANNOIMP
				riga.get(6),	//TIPOIMP
				riga.get(7),	//NUMIMP
				riga.get(8),	//PROG
				riga.get(9),	//PROG2
				riga.get(10),	//PROG3
				riga.get(11),	//PROG4
				riga.get(12),	//PROG5
				riga.get(13),	//PROG6
				riga.get(14),	//CODSOGG
				riga.get(15),	//LORDO
				riga.get(16),	//RITENUTE
				riga.get(17),	//CAUSALE
				riga.get(18),	//CODFISC
				riga.get(19)	//SIOPE
		};
	}
	
	/**
	 * Fourteen values for the fourteen ApSystem fields, whose widths sum to 163. Column 0 is not
	 * placed: the literal zeros take the first slot, and blanks fill the gaps between columns 1 to
	 * 9.
	 */
	private Object[] buildObjectDescriptorApSystem(List riga){
		return new Object[] {   
				"000000",
				riga.get(1),	//DTAEMIS
				" ",
				riga.get(2),	//NUMDOC
				riga.get(3),	//ANNOMAN
				" ",
				riga.get(4),	//CODBEL
				riga.get(5),	//CAPITOLO
				" ",
				riga.get(6),	//CAUSALE
				riga.get(7),	//IMPORTO
				riga.get(8),	//SEGNO
				" ",
				riga.get(9)     //SIOPE
		};
	}
	
	/**
	 * Fixed-width Libra layout: each field has a width and a pad character, and IMPORTO is
	 * right-aligned and padded with zeros. Every descriptor in this class sets
	 * setRemoveNonPrintableChars(true).
	 */
	private CmnExportDescriptor getExpDescriptorLibra(){
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("DTAINIZPERIODO", 10,' '));
		export.addField(new CmnExportField("DTAFINEPERIODO", 10,' '));
		export.addField(new CmnExportField("COD1", 16,' '));
		export.addField(new CmnExportField("COD2", 16,' '));
		export.addField(new CmnExportField("COD3", 16,' '));
		export.addField(new CmnExportField("TIPO", 1));
		export.addField(new CmnExportField("SEGNOIMPORTO", 1));
		export.addField(new CmnExportField("IMPORTO", 18,'0').setAlignRight());
		export.addField(new CmnExportField("ANNOIMAC", 4,' '));
		export.addField(new CmnExportField("CODIMAC", 20,' '));
		export.addField(new CmnExportField("LIREEURO", 1));
		export.addField(new CmnExportField("CDCCOD4", 16,' '));
		export.addField(new CmnExportField("SPAZIOSIOPE", 16,' '));
		export.addField(new CmnExportField("DESCRIZIONE", 200,' '));
		return export;
	}
	
	/**
	 * Field for field, the same layout as Libra.
	 */
	private CmnExportDescriptor getExpDescriptorADHOC(){
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("DTAINIZPERIODO", 10,' '));
		export.addField(new CmnExportField("DTAFINEPERIODO", 10,' '));
		export.addField(new CmnExportField("COD1", 16,' '));
		export.addField(new CmnExportField("COD2", 16,' '));
		export.addField(new CmnExportField("COD3", 16,' '));
		export.addField(new CmnExportField("TIPO", 1));
		export.addField(new CmnExportField("SEGNOIMPORTO", 1));
		export.addField(new CmnExportField("IMPORTO", 18,'0').setAlignRight());
		export.addField(new CmnExportField("ANNOIMAC", 4,' '));
		export.addField(new CmnExportField("CODIMAC", 20,' '));
		export.addField(new CmnExportField("LIREEURO", 1));
		export.addField(new CmnExportField("CDCCOD4", 16,' '));
		export.addField(new CmnExportField("SPAZIOSIOPE", 16,' '));
		export.addField(new CmnExportField("DESCRIZIONE", 200,' '));
		return export;
	}
	
	/**
	 * Plain concatenation with no separator, so each column's own text decides where the next one
	 * begins; used for Infor rows.
	 */
	private String buildObjectDescriptorInfor(List riga){
		StringBuffer rigaInfor = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaInfor.append(riga.get(i));
		}
		return rigaInfor.toString();
	}
	
	/**
	 * Same joining, for DMSIB rows.
	 */
	private String buildObjectDescriptorDMSIB(List riga){
		StringBuffer rigaDMSIB = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaDMSIB.append(riga.get(i));
		}
		return rigaDMSIB.toString();
	}
	
	/**
	 * Same joining, for DMSIBK rows.
	 */
	private String buildObjectDescriptorDMSIBK(List riga){
		StringBuffer rigaDMSIBK = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaDMSIBK.append(riga.get(i));
		}
		return rigaDMSIBK.toString();
	}
	
	/**
	 * Same joining, for HALLEY rows.
	 */
	private String buildObjectDescriptorHalley(List riga){
		StringBuffer rigaHalley = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaHalley.append(riga.get(i));
		}
		return rigaHalley.toString();
	}
	
	/**
	 * Same joining, for SIPAL rows.
	 */
	private String buildObjectDescriptorSIPAL(List riga){
		StringBuffer rigaSIPAL = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaSIPAL.append(riga.get(i));
		}
		return rigaSIPAL.toString();
	}
	
	/**
	 * Same joining, for ApKappa rows.
	 */
	private String buildObjectDescriptorApKappa(List riga){
		StringBuffer rigaApKappa = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaApKappa.append(riga.get(i));
		}
		return rigaApKappa.toString();
	}
	
	/**
	 * Same joining, for NCI rows, which come from the first entry of listaNCI's result.
	 */
	private String buildObjectDescriptorNCI(List riga){
		StringBuffer rigaNCI = new StringBuffer();
		for (int i = 0; i < (riga.size()); i++) {
			rigaNCI.append(riga.get(i));
		}
		return rigaNCI.toString();
	}
	
	/**
	 * The generic seven entries plus two note texts, each "" when null.
	 */
	private List creaParametriDMSIB(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getNota1DMSIB()!=null ? exportContab.getNota1DMSIB() : "");
		parametri.add(exportContab.getNota2DMSIB()!=null ? exportContab.getNota2DMSIB() : "");
		return parametri;
	}
	
	/**
	 * The generic seven entries plus the stamp code and expense type, each "" when null.
	 */
	private List creaParametriDMSIBK(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getCodBolloDMSIBK()!=null ? exportContab.getCodBolloDMSIBK() : "");
		parametri.add(exportContab.getTipoSpesaDMSIBK()!=null ? exportContab.getTipoSpesaDMSIBK() : "");
		return parametri;
	}
	
	/**
	 * Eighteen entries: the generic seven, two notes, two dates, then seven texts with fallbacks.
	 * Most fall back to "", the provvedimento number to "0" and the progress quantity to "1".
	 * Ripartizione, office and number go through toString, so they arrive as text.
	 */
	private List creaParametriSAP(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getNota1SAP());
		parametri.add(exportContab.getNota2SAP());
		parametri.add(exportContab.getDataValutaSAP());
		parametri.add(exportContab.getDataManSAP());
		parametri.add(exportContab.getRipartizioneSAP() != null ? exportContab.getRipartizioneSAP().toString() : "");
		parametri.add(exportContab.getUfficioSAP() != null ? exportContab.getUfficioSAP().toString() : "");
		parametri.add(exportContab.getCentroResponSAP() != null ? exportContab.getCentroResponSAP() : "");
		parametri.add(exportContab.getApplicativoSAP() != null ? exportContab.getApplicativoSAP() : "");
		parametri.add(exportContab.getCdcSAP() != null ? exportContab.getCdcSAP() : "");
		parametri.add(exportContab.getNumProvvSAP() != null ? exportContab.getNumProvvSAP().toString() : "0");
		parametri.add(exportContab.getQtaProgrSAP() != null ? exportContab.getQtaProgrSAP().toString() : "1");
		return parametri;
	}
	
	/**
	 * The generic seven entries plus the value date and the mandate date.
	 */
	private List creaParametriKIBER(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgReversali());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getDataValutaKIBER());
		parametri.add(exportContab.getDataManKIBER());
		return parametri;
	}
	
	/**
	 * Nine entries. The reversal slot is always false, the track type becomes 2 for "2" (any case)
	 * and 1 otherwise, and the last entry is false; creaParametriNCIStampa sets that last entry to
	 * true.
	 */
	private List creaParametriNCI(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(false);
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgAggiornaContab());
		parametri.add(exportContab.getTipoTracciatoNCI().equalsIgnoreCase("2")?2:1);
		parametri.add(false);
		return parametri;
	}
	
	/**
	 * Same layout as creaParametriNCI, with two differences: the update flag in seventh place is
	 * always false, and the last entry is true. stampaExport then appends the rows and one more
	 * false.
	 */
	private List creaParametriNCIStampa(GpxDTOExportContabParams exportContab) {
		List parametri = new ArrayList();
		parametri.add(new Long(exportContab.getIdContab()));
		parametri.add(new Long(exportContab.getEnteaz()));
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgMandati());
		parametri.add(false);
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgSospesi());
		parametri.add(exportContab.getCtlPnlFiltriRiscontiXVis().isFlgContabilizzati());
		parametri.add(false);
		parametri.add(exportContab.getTipoTracciatoNCI().equalsIgnoreCase("2")?2:1);
		parametri.add(true);
		return parametri;
	}
	
	/**
	 * SIB record of forty-five fixed fields whose widths sum to 434. Numeric fields pad with zeros
	 * and text fields with blanks, and several are right-aligned.
	 */
	private CmnExportDescriptor getExpDescriptorSIB() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("MAN_KEY_ENTE",2,' ').setAlignRight());
		export.addField(new CmnExportField("MAN_KEY_TIPOLAV",2,' '));
		export.addField(new CmnExportField("MAN_KEY_PROG",11,'0'));
		export.addField(new CmnExportField("MAN_TIPELE",1));
		export.addField(new CmnExportField("MAN_CAPELE",5,'0'));
		export.addField(new CmnExportField("MAN_ARTELE",2,'0'));
		export.addField(new CmnExportField("MAN_NUMELE",2));
		export.addField(new CmnExportField("MAN_CODSOG",11,'0').setAlignRight());
		export.addField(new CmnExportField("MAN_ANNCMP",6,'0'));
		export.addField(new CmnExportField("MAN_NROIPG",11,'0').setAlignRight());
		export.addField(new CmnExportField("MAN_NROSUBIPG",6,'0').setAlignRight());
		export.addField(new CmnExportField("MAN_CODVCEMIN",2,'0'));
		export.addField(new CmnExportField("MAN_TIPDOC",2,' '));
		export.addField(new CmnExportField("MAN_ANNEMIDOC",6,'0'));
		export.addField(new CmnExportField("MAN_NROEMIDOC",18,' '));
		export.addField(new CmnExportField("MAN_DTAINICMP",10,' '));
		export.addField(new CmnExportField("MAN_DTAFINCMP",10,' '));
		export.addField(new CmnExportField("MAN_CODPRV",1,' '));
		export.addField(new CmnExportField("MAN_CODDESCR",9,' '));
		export.addField(new CmnExportField("MAN_DESCR",100,' '));
		export.addField(new CmnExportField("MAN_SEGNO",1,' '));
		export.addField(new CmnExportField("MAN_IMPORTO",18,'0').setAlignRight());
		export.addField(new CmnExportField("MAN_TIPCONTAB",1,' '));
		export.addField(new CmnExportField("MAN_TIPCONTO",1,' '));
		export.addField(new CmnExportField("MAN_NROSOTCON",11,'0'));
		export.addField(new CmnExportField("MAN_CODCAN",5,'0'));
		export.addField(new CmnExportField("MAN_CODVCE",5,'0'));
		export.addField(new CmnExportField("MAN_CODFNZ",2,'0'));
		export.addField(new CmnExportField("MAN_NROFNZ",11,'0'));
		export.addField(new CmnExportField("MAN_MODPAG",3,' '));
		export.addField(new CmnExportField("MAN_FLGBOL",1,' '));
		export.addField(new CmnExportField("MAN_CODSIOPE",4,'0'));
		export.addField(new CmnExportField("MAN_ANNPRV",6,'0'));
		export.addField(new CmnExportField("MAN_NROINCPRV",11,'0'));
		export.addField(new CmnExportField("MAN_DTAREG",10,' '));
		export.addField(new CmnExportField("MAN_TIPCODSTSIPG",3,' '));
		export.addField(new CmnExportField("MAN_CODSTSIPG",8,' '));
		export.addField(new CmnExportField("MAN_PDCLIVUNO",5,'0'));
		export.addField(new CmnExportField("MAN_PDCLIVDUE",5,'0'));
		export.addField(new CmnExportField("MAN_PDCLIVTRE",5,'0'));
		export.addField(new CmnExportField("MAN_PDCLIVQUA",5,'0'));
		export.addField(new CmnExportField("QUINTOLIV",5,'0'));
		export.addField(new CmnExportField("CODINTERVRISORSA",9,'0').setAlignRight());
		export.addField(new CmnExportField("DESCAPITOLO",72,' '));
		export.addField(new CmnExportField("DTASCADENZA",10,' '));
		return export;
	}
	
	/**
	 * SicraPEG record of thirty-four fields summing to 805 characters. Two fields share the name
	 * FILLER, so fields are told apart by position, not by name.
	 */
	private CmnExportDescriptor getExpDescriptorSicraPeg() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("Progressivo",9,'0').setAlignRight());
		export.addField(new CmnExportField("eu",1,' '));
		export.addField(new CmnExportField("cod_mandato",9,'0').setAlignRight());
		export.addField(new CmnExportField("data",8,'0').setAlignRight());
		export.addField(new CmnExportField("des_mandato",100,' '));
		export.addField(new CmnExportField("cod_capitolo",11,'0').setAlignRight());
		export.addField(new CmnExportField("gestione",1,' '));
		export.addField(new CmnExportField("scadenza",8,'0').setAlignRight());
		export.addField(new CmnExportField("documenti",100,' '));
		export.addField(new CmnExportField("cod_tes_unica",9,'0').setAlignRight());
		export.addField(new CmnExportField("esente_bollo",1,' '));
		export.addField(new CmnExportField("esecutivo",1,' '));
		export.addField(new CmnExportField("spesa_fissa",9,'0').setAlignRight());
		export.addField(new CmnExportField("partite_giro",9,'0').setAlignRight());
		export.addField(new CmnExportField("cod_voce_eco",9,'0').setAlignRight());
		export.addField(new CmnExportField("cod_importo",9,'0').setAlignRight());
		export.addField(new CmnExportField("cod_clifor",9,'0').setAlignRight());
		export.addField(new CmnExportField("des_clifor",100,' '));
		export.addField(new CmnExportField("cod_impegno",9,'0').setAlignRight());
		export.addField(new CmnExportField("importo",14,'0').setAlignRight());
		export.addField(new CmnExportField("note",100,' '));
		export.addField(new CmnExportField("Codice peg",32,' '));
		export.addField(new CmnExportField("Ritenute",14,'0').setAlignRight());
		export.addField(new CmnExportField("SIOPE",9,'0').setAlignRight());
		export.addField(new CmnExportField("cod_centro_costo",9,'0').setAlignRight());
		export.addField(new CmnExportField("cod_programma",9,'0').setAlignRight());
		export.addField(new CmnExportField("anno_residuo",4,'0').setAlignRight());
		export.addField(new CmnExportField("applicazione impegno",20,' '));
		export.addField(new CmnExportField("codice_trasco_impegno",20,' '));
		export.addField(new CmnExportField("FILLER",54,' '));
		export.addField(new CmnExportField("flg_copfpv",1,' '));
		export.addField(new CmnExportField("FILLER",105,' '));
		export.addField(new CmnExportField("flg_cop_sospesi",1,' '));
		export.addField(new CmnExportField("flg_buono",1,' '));
		return export;
	}
	
	/**
	 * Datanet record of twenty fields, mostly right-aligned numbers padded with zeros.
	 */
	private CmnExportDescriptor getExpDescriptorDatanet() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("Anno",4,'0').setAlignRight());
		export.addField(new CmnExportField("Mese",2,'0').setAlignRight());
		export.addField(new CmnExportField("eu",1,' '));
		export.addField(new CmnExportField("cod_capitolo",8,'0').setAlignRight());
		export.addField(new CmnExportField("cod_articolo",2,'0').setAlignRight());
		export.addField(new CmnExportField("Anno_Imp",4,'0').setAlignRight());
		export.addField(new CmnExportField("Tipo_Imp",2,' '));
		export.addField(new CmnExportField("cod_numimp",8,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prognumimp",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prog2",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prog3",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prog4",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prog5",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_prog6",5,'0').setAlignRight());
		export.addField(new CmnExportField("cod_clifor",6,'0').setAlignRight());
		export.addField(new CmnExportField("Lordo",12,'0').setAlignRight());
		export.addField(new CmnExportField("Ritenute",12,'0').setAlignRight());
		export.addField(new CmnExportField("descrizione",60,' '));
		export.addField(new CmnExportField("codice_inpdap",10,' '));
		export.addField(new CmnExportField("SIOPE",4,'0').setAlignRight());
		return export;
	}
	
	/**
	 * Picks a StudioK layout from the record kind and the variant: "M" for mandates, "R" for
	 * reversals, "T" for withholdings; any other kind returns an empty descriptor. The 118 mandate
	 * layout has forty-six fields: LIV5 where the plain one has VOCEC, an 8-wide IM_INTER instead
	 * of 7, and no IM_BANCA, which the plain forty-seven-field layout adds.
	 */
	private CmnExportDescriptor getExpDescriptorStudiok(String tipo,String tipoExport) {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		if (tipo.equals("M")){
			if(tipoExport.equals("exportStudioK118")) {
				export.addField(new CmnExportField("IM_CODIC",3,'0').setAlignRight());							  //ESERCIZIO
				export.addField(new CmnExportField("IM_DATA",8,'0').setAlignRight());							  //DATAMAN
				export.addField(new CmnExportField("IM_INTER",8,'0').setAlignRight());							  //NRODISP
				export.addField(new CmnExportField("IM_CAPIT",3,'0').setAlignRight());							  //NUMCAP2314
				export.addField(new CmnExportField("IM_LIV5",3,'0').setAlignRight());							  //LIV5
				export.addField(new CmnExportField("IM_ANNO",4,'0').setAlignRight());							  //ANNOIMPOEX
				export.addField(new CmnExportField("IM_FLIL",1,' '));											  //R
				export.addField(new CmnExportField("IM_LKESC",4,'0').setAlignRight());							  //LKESB2425
				export.addField(new CmnExportField("IM_IMPEG",6,'0').setAlignRight());							  //ESCLB3031
				export.addField(new CmnExportField("IM_PRGAN",2,'0').setAlignRight());							  //PRGANB3233
				export.addField(new CmnExportField("IM_IMPO",12,' ').setAlignRight());							  //TMPIMP
				export.addField(new CmnExportField("IM_CREDI",5,'0').setAlignRight());							  //NROCP
				export.addField(new CmnExportField("IM_CDFIS",16,' '));											  //TIPOCALCOLO
				export.addField(new CmnExportField("IM_ORGDE",2,'0').setAlignRight());							  //CODTRS
				export.addField(new CmnExportField("IM_NUMDE",5,'0').setAlignRight());							  //AIMPORTOSEPARATO
				export.addField(new CmnExportField("IM_DTDEL",8,'0').setAlignRight());							  //DATADEL
				export.addField(new CmnExportField("IM_DESC1",60,' '));											  //TMPIMP
				export.addField(new CmnExportField("IM_DESC2",60,' '));											  //TMPIMP
				export.addField(new CmnExportField("IM_SEL1",4,'0').setAlignRight());							  //ELEMSEL1
				export.addField(new CmnExportField("IM_SEL2",4,'0').setAlignRight());							  //ELEMSEL2
				export.addField(new CmnExportField("IM_VALUT",8,'0').setAlignRight());							  //DATAVALUTA
				export.addField(new CmnExportField("IM_COBOL",2,'0').setAlignRight());							  //CODBOLLO
				export.addField(new CmnExportField("IM_TESOR",50,' '));											  //NSOGGELABORA
				export.addField(new CmnExportField("IM_NOTE",60,' '));											  //NOTE
				export.addField(new CmnExportField("IM_PAGAM",3,'0').setAlignRight());							  //MODPAG
				export.addField(new CmnExportField("IM_FILPA",30,' '));											  //ARGOMENTO
				export.addField(new CmnExportField("IM_CODP",2,' '));											  //CODPOSTA
				export.addField(new CmnExportField("IM_CODCK",2,'0').setAlignRight());							  //CODCCB
				export.addField(new CmnExportField("IM_CAB",5,'0').setAlignRight());							  //NROCAB
				export.addField(new CmnExportField("IM_CONTO",16,' '));											  //SOTTORIDAC11 - 3 - CONTO CORRENTE
				export.addField(new CmnExportField("IM_PBBAN",1,' '));											  //AZZERA RITENUTE/FLGPOSTBOLLO
				export.addField(new CmnExportField("IM_CAVV",1,' '));
				export.addField(new CmnExportField("IM_QUICO",5,'0').setAlignRight());							  //POSTA ESTERA
				export.addField(new CmnExportField("IM_QUIDE",90,' '));											  //SOTTORIDAC11 - 2 - INDIRIZZO
				export.addField(new CmnExportField("IM_LKSIU",4,'0').setAlignRight());							  //TASSO DI CAMBIO
				export.addField(new CmnExportField("IM_FLIM",1,' '));
				export.addField(new CmnExportField("IM_NRIC",8,' '));											  //BIC
				export.addField(new CmnExportField("IM_LKSPE",2,'0').setAlignRight());							  //LKTES
				export.addField(new CmnExportField("IM_LKCOM",2,'0').setAlignRight());							  //CDEUROP
				export.addField(new CmnExportField("IM_LKRIF",2,'0').setAlignRight());							  //POSTA PRIORITARIA
				export.addField(new CmnExportField("IM_CDVER",10,' '));											  //RIFFATTURA
				export.addField(new CmnExportField("IM_DBAN",60,' '));											  //DENOMBANCA
				export.addField(new CmnExportField("IM_ABI",5,'0').setAlignRight());							  //ABI
				export.addField(new CmnExportField("IM_IBAN",34,' '));											  //SEPA
				export.addField(new CmnExportField("IM_CAUS",4,'0').setAlignRight());							  //PREVENTIVI
				export.addField(new CmnExportField("IM_PRGMN",3,'0').setAlignRight());
			} else {
				export.addField(new CmnExportField("IM_CODIC",3,'0').setAlignRight());							  //ESERCIZIO
				export.addField(new CmnExportField("IM_DATA",8,'0').setAlignRight());							  //DATAMAN
				export.addField(new CmnExportField("IM_INTER",7,'0').setAlignRight());							  //NRODISP
				export.addField(new CmnExportField("IM_CAPIT",3,'0').setAlignRight());							  //NUMCAP2314	
				export.addField(new CmnExportField("IM_VOCEC",2,'0').setAlignRight());							  //VOCEC   
				export.addField(new CmnExportField("IM_ANNO",4,'0').setAlignRight());							  //ANNOIMPOEX	
				export.addField(new CmnExportField("IM_FLIL",1,' '));											  //R
				export.addField(new CmnExportField("IM_LKESC",4,'0').setAlignRight());							  //LKESB2425	
				export.addField(new CmnExportField("IM_IMPEG",6,'0').setAlignRight());							  //ESCLB3031	
				export.addField(new CmnExportField("IM_PRGAN",2,'0').setAlignRight());							  //PRGANB3233
				export.addField(new CmnExportField("IM_IMPO",12,' ').setAlignRight());							  //TMPIMP
				export.addField(new CmnExportField("IM_CREDI",5,'0').setAlignRight());							  //NROCP
				export.addField(new CmnExportField("IM_CDFIS",16,' '));											  //TIPOCALCOLO
				export.addField(new CmnExportField("IM_ORGDE",2,'0').setAlignRight());							  //CODTRS
				export.addField(new CmnExportField("IM_NUMDE",5,'0').setAlignRight());							  //AIMPORTOSEPARATO
				export.addField(new CmnExportField("IM_DTDEL",8,'0').setAlignRight());							  //DATADEL
				export.addField(new CmnExportField("IM_DESC1",60,' '));											  //TMPIMP
				export.addField(new CmnExportField("IM_DESC2",60,' '));											  //TMPIMP
				export.addField(new CmnExportField("IM_SEL1",4,'0').setAlignRight());							  //ELEMSEL1	
				export.addField(new CmnExportField("IM_SEL2",4,'0').setAlignRight());							  //ELEMSEL2
				export.addField(new CmnExportField("IM_VALUT",8,'0').setAlignRight());							  //DATAVALUTA
				export.addField(new CmnExportField("IM_COBOL",2,'0').setAlignRight());							  //CODBOLLO 	
				export.addField(new CmnExportField("IM_TESOR",50,' '));											  //NSOGGELABORA
				export.addField(new CmnExportField("IM_NOTE",60,' '));											  //NOTE
				export.addField(new CmnExportField("IM_PAGAM",3,'0').setAlignRight());							  //MODPAG	
				export.addField(new CmnExportField("IM_BANCA",4,'0').setAlignRight());							  //LKBANC
				export.addField(new CmnExportField("IM_FILPA",30,' '));											  //ARGOMENTO
				export.addField(new CmnExportField("IM_CODP",2,' '));											  //CODPOSTA
				export.addField(new CmnExportField("IM_CODCK",2,'0').setAlignRight());							  //CODCCB
				export.addField(new CmnExportField("IM_CAB",5,'0').setAlignRight());							  //NROCAB 
				export.addField(new CmnExportField("IM_CONTO",16,' '));											  //SOTTORIDAC11 - 3 - CONTO CORRENTE
				export.addField(new CmnExportField("IM_PBBAN",1,' '));											  //AZZERA RITENUTE/FLGPOSTBOLLO
				export.addField(new CmnExportField("IM_CAVV",1,' '));
				export.addField(new CmnExportField("IM_QUICO",5,'0').setAlignRight());							  //POSTA ESTERA
				export.addField(new CmnExportField("IM_QUIDE",90,' '));											  //SOTTORIDAC11 - 2 - INDIRIZZO
				export.addField(new CmnExportField("IM_LKSIU",4,'0').setAlignRight());							  //TASSO DI CAMBIO
				export.addField(new CmnExportField("IM_FLIM",1,' '));
				export.addField(new CmnExportField("IM_NRIC",8,' '));											  //BIC
				export.addField(new CmnExportField("IM_LKSPE",2,'0').setAlignRight());							  //LKTES
				export.addField(new CmnExportField("IM_LKCOM",2,'0').setAlignRight());							  //CDEUROP
				export.addField(new CmnExportField("IM_LKRIF",2,'0').setAlignRight());							  //POSTA PRIORITARIA
				export.addField(new CmnExportField("IM_CDVER",10,' '));											  //RIFFATTURA
				export.addField(new CmnExportField("IM_DBAN",60,' '));											  //DENOMBANCA
				export.addField(new CmnExportField("IM_ABI",5,'0').setAlignRight());							  //ABI
				export.addField(new CmnExportField("IM_IBAN",34,' '));											  //SEPA
				export.addField(new CmnExportField("IM_CAUS",4,'0').setAlignRight());							  //PREVENTIVI
				export.addField(new CmnExportField("IM_PRGMN",3,'0').setAlignRight());
			}
			
		} else if (tipo.equals("R")){
			// Both reversal layouts have thirty-three fields and differ only in having LIV5 or
			// VOCEC in fifth place.
			if(tipoExport.equals("exportStudioK118")) {
				export.addField(new CmnExportField("IR_CODIC",3,'0').setAlignRight());							 //ESERCIZIO
				export.addField(new CmnExportField("IR_DATA",8,'0').setAlignRight());							 //DATAMAN
				export.addField(new CmnExportField("IR_RISOR",4,'0').setAlignRight());							 //NRODISP
				export.addField(new CmnExportField("IR_CAPIT",3,'0').setAlignRight());							 //NUMCAP2314
				export.addField(new CmnExportField("IR_LIV5",3,'0').setAlignRight());							 //LIV5
				export.addField(new CmnExportField("IR_ANNO",4,'0').setAlignRight());							 //ANNOIMPOEX
				export.addField(new CmnExportField("IR_ESACC",4,'0').setAlignRight());							 //ESCLB3031
				export.addField(new CmnExportField("IR_ACCER",6,'0').setAlignRight());							 //ACCERTAMENTO
				export.addField(new CmnExportField("IR_PRGAN",2,'0').setAlignRight());							 //PRGANB3233
				export.addField(new CmnExportField("IR_IMPO",12,' ').setAlignRight());							 //TMPIMP
				export.addField(new CmnExportField("IR_DEBIT",5,'0').setAlignRight());							 //NROCP
				export.addField(new CmnExportField("IR_CDFIS",16,' '));											 //TIPOCALCOLO
				export.addField(new CmnExportField("IR_ORGDE",2,'0').setAlignRight());							 //CODTRS
				export.addField(new CmnExportField("IR_NUMDE",5,'0').setAlignRight());							 //AIMPORTOSEPARATO
				export.addField(new CmnExportField("IR_DTDEL",8,'0').setAlignRight());							 //DATADEL
				export.addField(new CmnExportField("IR_DESC1",60,' '));											 //TMPIMP
				export.addField(new CmnExportField("IR_DESC2",60,' '));											 //TMPIMP
				export.addField(new CmnExportField("IR_SEL1",4,'0').setAlignRight());							 //ELEMSEL1
				export.addField(new CmnExportField("IR_SEL2",4,'0').setAlignRight());							 //ELEMSEL2
				export.addField(new CmnExportField("IR_VALUT",8,'0').setAlignRight());							 //DATAVALUTA
				export.addField(new CmnExportField("IR_COBOL",2,'0').setAlignRight());							 //CODBOLLO
				export.addField(new CmnExportField("IR_TESOR",50,' '));											 //NSOGGELABORA
				export.addField(new CmnExportField("IR_RISCO",3,'0').setAlignRight());							 //COSTO
				export.addField(new CmnExportField("IR_CAVV",1,' '));
				export.addField(new CmnExportField("IR_NOTE",60,' '));											 //NOTE
				export.addField(new CmnExportField("IR_LKSIE",4,'0').setAlignRight());							 //TASSO DI CAMBIO
				export.addField(new CmnExportField("IR_FLIM",1,' '));
				export.addField(new CmnExportField("IR_NRIC",8,' '));											 //BIC
				export.addField(new CmnExportField("IR_LKSPE",2,'0').setAlignRight());							 //LKTES
				export.addField(new CmnExportField("IR_LKCOM",2,'0').setAlignRight());							 //CDEUROP
				export.addField(new CmnExportField("IR_LKRIF",2,'0').setAlignRight());							 //POSTA PRIORITARIA
				export.addField(new CmnExportField("IR_CDCC",16,' '));											 //CDCC$ (SOLO CDC)
				export.addField(new CmnExportField("IR_PRGRV",3,'0').setAlignRight());							 //PROGRESSIVO CONTIUNUO REVERSALI
			} else {
				export.addField(new CmnExportField("IR_CODIC",3,'0').setAlignRight());							 //ESERCIZIO
				export.addField(new CmnExportField("IR_DATA",8,'0').setAlignRight());							 //DATAMAN
				export.addField(new CmnExportField("IR_RISOR",4,'0').setAlignRight());							 //NRODISP
				export.addField(new CmnExportField("IR_CAPIT",3,'0').setAlignRight());							 //NUMCAP2314
				export.addField(new CmnExportField("IR_VOCEC",2,'0').setAlignRight());							 //VOCEC
				export.addField(new CmnExportField("IR_ANNO",4,'0').setAlignRight());							 //ANNOIMPOEX
				export.addField(new CmnExportField("IR_ESACC",4,'0').setAlignRight());							 //ESCLB3031
				export.addField(new CmnExportField("IR_ACCER",6,'0').setAlignRight());							 //ACCERTAMENTO
				export.addField(new CmnExportField("IR_PRGAN",2,'0').setAlignRight());							 //PRGANB3233
				export.addField(new CmnExportField("IR_IMPO",12,' ').setAlignRight());							 //TMPIMP
				export.addField(new CmnExportField("IR_DEBIT",5,'0').setAlignRight());							 //NROCP
				export.addField(new CmnExportField("IR_CDFIS",16,' '));											 //TIPOCALCOLO
				export.addField(new CmnExportField("IR_ORGDE",2,'0').setAlignRight());							 //CODTRS
				export.addField(new CmnExportField("IR_NUMDE",5,'0').setAlignRight());							 //AIMPORTOSEPARATO
				export.addField(new CmnExportField("IR_DTDEL",8,'0').setAlignRight());							 //DATADEL
				export.addField(new CmnExportField("IR_DESC1",60,' '));											 //TMPIMP
				export.addField(new CmnExportField("IR_DESC2",60,' '));											 //TMPIMP
				export.addField(new CmnExportField("IR_SEL1",4,'0').setAlignRight());							 //ELEMSEL1
				export.addField(new CmnExportField("IR_SEL2",4,'0').setAlignRight());							 //ELEMSEL2
				export.addField(new CmnExportField("IR_VALUT",8,'0').setAlignRight());							 //DATAVALUTA
				export.addField(new CmnExportField("IR_COBOL",2,'0').setAlignRight());							 //CODBOLLO
				export.addField(new CmnExportField("IR_TESOR",50,' '));											 //NSOGGELABORA
				export.addField(new CmnExportField("IR_RISCO",3,'0').setAlignRight());							 //COSTO
				export.addField(new CmnExportField("IR_CAVV",1,' '));
				export.addField(new CmnExportField("IR_NOTE",60,' '));											 //NOTE
				export.addField(new CmnExportField("IR_LKSIE",4,'0').setAlignRight());							 //TASSO DI CAMBIO
				export.addField(new CmnExportField("IR_FLIM",1,' '));
				export.addField(new CmnExportField("IR_NRIC",8,' '));											 //BIC
				export.addField(new CmnExportField("IR_LKSPE",2,'0').setAlignRight());							 //LKTES
				export.addField(new CmnExportField("IR_LKCOM",2,'0').setAlignRight());							 //CDEUROP
				export.addField(new CmnExportField("IR_LKRIF",2,'0').setAlignRight());							 //POSTA PRIORITARIA
				export.addField(new CmnExportField("IR_CDCC",16,' '));											 //CDCC$ (SOLO CDC)
				export.addField(new CmnExportField("IR_PRGRV",3,'0').setAlignRight());							 //PROGRESSIVO CONTIUNUO REVERSALI
			}
			
		} else if (tipo.equals("T")) {
			// The withholding layout is the same for both variants: eight right-aligned fields
			// padded with zeros.
			export.addField(new CmnExportField("IR_CODIC",3,'0').setAlignRight());                               // 003 ESERCIZIO
			export.addField(new CmnExportField("IR_LKCRE",5,'0').setAlignRight());                               // 005 N° CREDITORE
			export.addField(new CmnExportField("IR_LKRIT",3,'0').setAlignRight());                               // 003 COD.RITENUTA
			export.addField(new CmnExportField("IR_IMPON",12,'0').setAlignRight());                              // 012 TOTALE IMPONIBILE
			export.addField(new CmnExportField("IR_IMPOR",12,'0').setAlignRight());                              // 012 TOTALE RITENUTA
			export.addField(new CmnExportField("IR_REVER",3,'0').setAlignRight());                               // 003 N° DELLA REVERSALE
			export.addField(new CmnExportField("IR_PRGRV",3,'0').setAlignRight());                               // 003 N° MANDATO COLLEGATA ALLA RITENUTA
			export.addField(new CmnExportField("IR_PRGMN",3,'0').setAlignRight());
		}
		return export;
	}
	
	/**
	 * ADS record. The asterisk field pads with '*', and the builder also passes the literal
	 * itself.
	 */
	private CmnExportDescriptor getExpDescriptorADS() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("DTALIQUIDA",8,'0').setAlignRight());
		export.addField(new CmnExportField("SPAZIO",1,' '));
		export.addField(new CmnExportField("ANNOESE",4,'0'));
		export.addField(new CmnExportField("TIPO",1));
		export.addField(new CmnExportField("CAPITOLO",16,'0').setAlignRight());
		export.addField(new CmnExportField("ARTICOLO",2,'0').setAlignRight());
		export.addField(new CmnExportField("ANNOIMAC",4,' '));
		export.addField(new CmnExportField("SPAZIODEL1",1,' '));
		export.addField(new CmnExportField("SPAZIODEL2",4,' '));
		export.addField(new CmnExportField("SPAZIODEL3",5,' '));
		export.addField(new CmnExportField("NUMEIMAC",5,' ').setAlignRight());
		export.addField(new CmnExportField("NUMESUBIMAC",5,' ').setAlignRight());
		export.addField(new CmnExportField("SOGGETTO",6,'0').setAlignRight());
		export.addField(new CmnExportField("IMPORTO",12,'0').setAlignRight());
		export.addField(new CmnExportField("CAUSALE",59,' '));
		export.addField(new CmnExportField("SIOPE",4,'0').setAlignRight());
		export.addField(new CmnExportField("ASTERISCO",1,'*'));
		export.addField(new CmnExportField("SPAZIOCOFOG",3,' '));
		export.addField(new CmnExportField("LIVELLO5",10,' '));
		export.addField(new CmnExportField("SPAZIOCDEUROPA",1,' '));
		export.addField(new CmnExportField("SPAZIOANNOSUBIMAC",4,' '));
		return export;
	}
	
	/**
	 * ApSystem record of fourteen fields; the FILL and RISERVATO slots take the literals the
	 * builder places there.
	 */
	private CmnExportDescriptor getExpDescriptorApSystem() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("FILL01",6,'0').setAlignRight());
		export.addField(new CmnExportField("DATA",8,'0').setAlignRight());
		export.addField(new CmnExportField("FILL02",18,' '));
		export.addField(new CmnExportField("ANNO",4,'0').setAlignRight());
		export.addField(new CmnExportField("IMPEG",7,'0').setAlignRight());
		export.addField(new CmnExportField("FILL03",1,' '));
		export.addField(new CmnExportField("CAPIT_PEG",6,'0').setAlignRight());
		export.addField(new CmnExportField("IMPO",13,'0').setAlignRight());
		export.addField(new CmnExportField("FILL04",3,' '));
		export.addField(new CmnExportField("DESC1",23,' '));
		export.addField(new CmnExportField("CREDEB_COD",5,'0').setAlignRight());
		export.addField(new CmnExportField("CREDEB_DES",22,' '));
		export.addField(new CmnExportField("RISERVATO",42,' '));
		export.addField(new CmnExportField("SIOPE",5,'0').setAlignRight());
		return export;
	}
	
	/**
	 * CityWare record of thirty-one fields. Several share the names SPAZIO and ZERO, so position
	 * alone ties each one to its value in buildObjectDescriptorCityWare.
	 */
	private CmnExportDescriptor getExpDescriptorCityWare() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("TIPO",1));
		export.addField(new CmnExportField("SPAZIO",7,' '));
		export.addField(new CmnExportField("SPAZIO",9,' '));
		export.addField(new CmnExportField("ANNOIMAC",4,'0').setAlignRight());
		export.addField(new CmnExportField("NUMEIMAC1",5,'0').setAlignRight());
		export.addField(new CmnExportField("NUMEIMAC2",13,' '));
		export.addField(new CmnExportField("DEBICRED",9,'0').setAlignRight());
		export.addField(new CmnExportField("MOVIMENTO",5,' '));
		export.addField(new CmnExportField("SIOPE",4,' ').setAlignRight());
		export.addField(new CmnExportField("IMPORTO",11,'0').setAlignRight());
		export.addField(new CmnExportField("ZERO",11,'0'));
		export.addField(new CmnExportField("ANNOCEDO",4,'0').setAlignRight());
		export.addField(new CmnExportField("MESECEDO",2,'0').setAlignRight());
		export.addField(new CmnExportField("SPAZIO",5,' '));
		export.addField(new CmnExportField("SPAZIO",1,' '));
		export.addField(new CmnExportField("CDC",20,' '));
		export.addField(new CmnExportField("SPAZIO",20,' '));
		export.addField(new CmnExportField("SPAZIO",20,' '));
		export.addField(new CmnExportField("ZERO",8,'0'));
		export.addField(new CmnExportField("ZERO",8,'0'));
		export.addField(new CmnExportField("ZERO",8,'0'));
		export.addField(new CmnExportField("OPERAZ",1,'0'));
		export.addField(new CmnExportField("ZERO",1,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",3,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		export.addField(new CmnExportField("ZERO",2,'0'));
		return export;
	}
	
	/**
	 * Infor layout of forty-four fields, given by name only, with no width or pad character.
	 */
	private CmnExportDescriptor getExpDescriptorInfor() {                                          
		CmnExportDescriptor export = new CmnExportDescriptor(); 
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("RIFPROP"));
		export.addField(new CmnExportField("RIFRIGA"));
		export.addField(new CmnExportField("EU"));
		export.addField(new CmnExportField("CAPIT"));
		export.addField(new CmnExportField("ARTICOLO"));
		export.addField(new CmnExportField("ANNO"));
		export.addField(new CmnExportField("NUMIMP"));
		export.addField(new CmnExportField("SUBIMP"));
		export.addField(new CmnExportField("IMPORTO"));
		export.addField(new CmnExportField("RESPPROC"));
		export.addField(new CmnExportField("SOGGETTO"));
		export.addField(new CmnExportField("TIPOPROVV"));
		export.addField(new CmnExportField("ANNOPROVV"));
		export.addField(new CmnExportField("NUMPROVV"));
		export.addField(new CmnExportField("BOLLO"));
		export.addField(new CmnExportField("VOCE"));
		export.addField(new CmnExportField("SIOPE"));
		export.addField(new CmnExportField("CODOGG"));
		export.addField(new CmnExportField("DESOGG"));
		export.addField(new CmnExportField("COGE"));
		export.addField(new CmnExportField("CDC"));
		export.addField(new CmnExportField("CODIFISC"));
		export.addField(new CmnExportField("PROGPAG"));
		export.addField(new CmnExportField("PIANO"));
		export.addField(new CmnExportField("COGNOME"));
		export.addField(new CmnExportField("NOME"));
		export.addField(new CmnExportField("INDIRIZZO"));
		export.addField(new CmnExportField("LOCALITA"));
		export.addField(new CmnExportField("COMUNE"));
		export.addField(new CmnExportField("CAP"));
		export.addField(new CmnExportField("PROVINCIA"));
		export.addField(new CmnExportField("IBAN"));
		export.addField(new CmnExportField("DELEGATO"));
		export.addField(new CmnExportField("CFDELEG"));
		export.addField(new CmnExportField("SESSO"));
		export.addField(new CmnExportField("NOTE"));
		export.addField(new CmnExportField("MODPAG"));
		export.addField(new CmnExportField("SPESE"));
		export.addField(new CmnExportField("COMMISSIONI"));
		export.addField(new CmnExportField("FORZACF"));
		export.addField(new CmnExportField("TPPROVVRIGA"));
		export.addField(new CmnExportField("AAPROVRIGA"));
		export.addField(new CmnExportField("NUPROVRIGA"));
		export.addField(new CmnExportField("ANNOIMPNEW")); 
		return export;
	}
	
	/**
	 * i is the 1-based position of the row in the full data list, since scriviFileDati passes i+1.
	 * SIB rows are not filtered, so it numbers every line. The values follow the forty-five SIB
	 * fields in order, with constants in the slots not taken from the row.
	 */
	private Object[] buildObjectDescriptorSIB(int i, List riga){
		Integer numRiga = i;
		return new Object[] {   
				riga.get(0), 	//ENTE
				"ST", 			//TIPOLAV
				numRiga,		//PROG
				riga.get(1),	//TIPELE
				riga.get(2),	//CAPELE
				riga.get(3),	//ARTELE
				"00",			//NUMELE
				riga.get(6),	//CODSOG 
				riga.get(7),	//ANNOMAN
				riga.get(4),	//NROMAN
				riga.get(5),	//SUBIMPO
				riga.get(13),	//VOCEMIN
				" ",			//TIPODOC
				"0",			//ANNDOC
				" ",			//NUMDOC
				riga.get(9),	//DTAINIZPERIODO
				riga.get(10),	//DTAFINEPERIODO
				" ",			//CODPROV
				" ",			//CODDESCR
				" ",			//DESC1
				riga.get(17),	//CAUSALE
				riga.get(14),   //IMPO
				" ",			//TIPCONTAB
				" ", 			//TIPCONTO
				"0",			//NROSOTCON
				"0",			//CODCAN
				"0",			//CODVCE 
				"0",			//CODFNZ 
				"0",			//NROFNZ
				" ",			//MODPAG 
				" ", 			//FLGBOL
				riga.get(12),	//SIOPE
				"0",			//ANNPRO 
				"0",			//NUMPRO
				" ",			//DTAEMI
				" ",			//TIPCODSTSTS
				" ",			//CODINT01
				"0",			//PDCLIVUNO
				"0",			//PDCLIVDUE
				"0",			//PDCLIVTRE
				"0",			//PDCLIVQUA
				riga.get(8), 	//QUINTOLIV
				riga.get(11), 	//CODINTERVRISORSA
				riga.get(15), 	//DESCAPITOLO
				riga.get(16) 	//DTASCADENZA
		};
	}
	
	/**
	 * The counter comes first, then columns 0 to 32 in order, matching the thirty-four SicraPEG
	 * fields.
	 */
	private Object[] buildObjectDescriptorSicraPeg(int i , List riga){
		Integer numRiga = i;
		return new Object[] {
				numRiga,
				riga.get(0),	//EU
				riga.get(1),	//ANNOMAN-NUMMAN-SUBMAN-SPACE
				riga.get(2),	//DATMAN
				riga.get(3),	//DESTES
				riga.get(4),	//DATA
				riga.get(5),	//TIPOMANDATO
				riga.get(6),	//DATSCA
				riga.get(7),	//DDT
				riga.get(8),	//SPACE
				riga.get(9),	//FLGBOLL
				riga.get(10),	//FLGDEST
				riga.get(11),	//SPESAFISSA
				riga.get(12),	//ROFER
				riga.get(13),	//CODCAPI
				riga.get(14),	//CODIMP
				riga.get(15),	//CODBEN
				riga.get(16),	//DESBEN
				riga.get(17),	//IBANTES
				riga.get(18),	//BOLESE
				riga.get(19),	//APPLBOL
				riga.get(20),	//INPDAP
				riga.get(21),	//RITENUTE
				riga.get(22),	//SIOPE
				riga.get(23),	//COGE
				riga.get(24),	//CDC
				riga.get(25),	//ANNRES
				riga.get(26),	//PIDI
				riga.get(27),	//PIDOA
				riga.get(28),	//SPACE
				riga.get(29),	//FLGCOP
				riga.get(30),	//FILLER
				riga.get(31),	//FLGSOSP
				riga.get(32)	//FLGBENE
		};
	}
	
	/**
	 * For StudioK, i is numRiga from scriviFileDati. It counts only rows that passed the
	 * mandate/reversal filter, so each of the man, mrit and rev files starts again at 1.
	 */
	private Object[] buildObjectDescriptorStudiok(int i, List riga, String tipoFormato,String tipoExport) {
		Integer numRiga = i;
		// Reversal rows skip some columns and reorder others to fit the thirty-three reversal
		// fields; the same mapping serves both variants.
		if (tipoFormato.equals("R")){
			return new Object[] {   
					numRiga,
					riga.get(1),   		//ESERCIZIO
					riga.get(2),		//DATAMAN
					riga.get(3),		//NRODISP
					riga.get(4),		//NUMCAP2314
					riga.get(5),		//ANNOIMPOEX
					riga.get(7),		//ESCLB3031
					riga.get(8),		//ACCERTAMENTO
					riga.get(9),		//PRGANB3233
					riga.get(10),		//TMPIMP
					riga.get(11),		//NROCP
					riga.get(12),		//TIPOCALCOLO
					riga.get(13),		//CODTRS
					riga.get(14),		//AIMPORTOSEPARATO
					riga.get(15),		//DATADEL
					riga.get(16),		//TMPIMP
					riga.get(17),		//TMPIMP
					riga.get(18),		//ELEMSEL1
					riga.get(19),		//ELEMSEL2
					riga.get(20),		//DATAVALUTA
					riga.get(21),		//CODBOLLO
					riga.get(22),		//NSOGGELABORA
					riga.get(24),		//NOTE
					riga.get(31),		//TASSO DI CAMBIO
					riga.get(23),		//CDEUROP
					riga.get(34),		//BIC
					riga.get(35),		//NRIC
					riga.get(36),		//RIFFATTURA
					riga.get(37),		//LKBANC - Codice IBAN
					riga.get(38), 		//CDCC$ (SOLO CDC) 
					riga.get(39),		//PROGRESSIVO CONTIUNUO REVERSALI
					riga.get(43),		//COR COA
					riga.get(45)		//ANA ALT R
			};
		} else if (tipoFormato.equals("T")) {
			// A withholding line is built only when column 47 holds something other than the zero
			// amount text. Otherwise null tells scriviFileDati to write nothing, although numRiga
			// has already advanced for that row. Example: "000000000,00" gives no line,
			// "000000012,50" gives one.
			if (riga.get(47) != null && !riga.get(47).equals("000000000,00")) {
				return new Object[] {   
						numRiga,
						riga.get(11),		//COD RITENUTA
						riga.get(46),		//IMPONIBILE
						riga.get(10),		//NUMERO RITENUTA
						riga.get(47),		//REVERSALE
						riga.get(48), 		//REVERSALE PADRE
						riga.get(49),		//PROG PADRE
						riga.get(50)		//PROG MAN
				}; 
			} else {
				return null;
			}
		} else {
			// The 118 mandate mapping copies columns 1 to 45 in order. The plain one takes column
			// 51 for ARGOMENTO right after column 24 and then continues from 25, giving
			// forty-seven values.
			if(tipoExport.equals("exportStudioK118")) {
				return new Object[] {   
						numRiga,
						riga.get(1),   		//ESERCIZIO
						riga.get(2),		//DATAMAN
						riga.get(3),		//NRODISP
						riga.get(4),		//NUMCAP2314
						riga.get(5),		//ANNOIMPOEX
						riga.get(6),		//LIV5
						riga.get(7),		//ESCLB3031
						riga.get(8),		//ACCERTAMENTO
						riga.get(9),		//PRGANB3233
						riga.get(10),		//TMPIMP
						riga.get(11),		//NROCP
						riga.get(12),		//TIPOCALCOLO
						riga.get(13),		//CODTRS
						riga.get(14),		//AIMPORTOSEPARATO
						riga.get(15),		//DATADEL
						riga.get(16),		//TMPIMP
						riga.get(17),		//TMPIMP
						riga.get(18),		//ELEMSEL1
						riga.get(19),		//ELEMSEL2
						riga.get(20),		//DATAVALUTA
						riga.get(21),		//CODBOLLO
						riga.get(22),		//NSOGGELABORA
						riga.get(23),		//NOTE
						riga.get(24),		//MODPAG
						riga.get(25),		//LKBANC
						riga.get(26),		//ARGOMENTO
						riga.get(27),		//CODPOSTA
						riga.get(28),		//CODCCB
						riga.get(29),		//NROCAB
						riga.get(30),		//CONTO CORRENTE
						riga.get(31),		//AZZERA RITENUTE/ FLGBOLLO
						riga.get(32),		//POSTA ESTERA
						riga.get(33),		//INDIRIZZO
						riga.get(34),		//TASSO DI CAMBIO
						riga.get(35),		//0
						riga.get(36),		//BIC
						riga.get(37),		//LKTES
						riga.get(38),		//CDEUROP
						riga.get(39),		//POSTA PRIORITARIA
						riga.get(40),		//RIFFATTURA
						riga.get(41),		//DENOMBANCA
						riga.get(42),		//ABI
						riga.get(43),		//NRIC - IBAN
						riga.get(44),		//PREVENTIVO
						riga.get(45)		//ANA ALT M
				};
			} else {
				return new Object[] {   
						numRiga,
						riga.get(1),   		//ESERCIZIO
						riga.get(2),		//DATAMAN
						riga.get(3),		//NRODISP
						riga.get(4),		//NUMCAP2314
						riga.get(5),		//ANNOIMPOEX
						riga.get(6),		//ESCLB3031
						riga.get(7),		//ACCERTAMENTO
						riga.get(8),		//PRGANB3233
						riga.get(9),		//TMPIMP
						riga.get(10),		//NROCP
						riga.get(11),		//TIPOCALCOLO
						riga.get(12),		//CODTRS
						riga.get(13),		//AIMPORTOSEPARATO
						riga.get(14),		//DATADEL
						riga.get(15),		//TMPIMP
						riga.get(16),		//TMPIMP
						riga.get(17),		//ELEMSEL1
						riga.get(18),		//ELEMSEL2
						riga.get(19),		//DATAVALUTA
						riga.get(20),		//CODBOLLO
						riga.get(21),		//NSOGGELABORA
						riga.get(22),		//NOTE
						riga.get(23),		//MODPAG
						riga.get(24),		//LKBANC
						riga.get(51),		//ARGOMENTO
						riga.get(25),		//CODPOSTA
						riga.get(26),		//CODCCB
						riga.get(27),		//NROCAB
						riga.get(28),		//CONTO CORRENTE
						riga.get(29),		//AZZERA RITENUTE/ FLGBOLLO
						riga.get(30),		//POSTA ESTERA
						riga.get(31),		//INDIRIZZO
						riga.get(32),		//TASSO DI CAMBIO
						riga.get(33),		//0
						riga.get(34),		//BIC
						riga.get(35),		//LKTES
						riga.get(36),		//CDEUROP
						riga.get(37),		//POSTA PRIORITARIA
						riga.get(38),		//RIFFATTURA
						riga.get(39),		//DENOMBANCA
						riga.get(40),		//ABI
						riga.get(41),		//NRIC - IBAN
						riga.get(42),		//PREVENTIVO
						riga.get(43),		//LKCAUSE
						riga.get(44), 		//SUBIMPEGNO
						riga.get(45),		//PROGRESSIVO CONTIUNUO MANDATI
				};
			}
		}
		
	}

	/**
	 * Thirty-one values for the thirty-one CityWare fields. Column 1 is not placed, and column 11
	 * goes to the CDC slot.
	 */
	private Object[] buildObjectDescriptorCityWare(List riga){
		return new Object[] {   
				riga.get(0), 	//TIPO
				" ", 			//SPAZIO
				" ", 			//SPAZIO
				riga.get(2),	//ANNOIMPEGNO
				riga.get(3),	//Numero movimento
				riga.get(4),
				riga.get(5),
				riga.get(6),
				riga.get(7),
				riga.get(8),
				"0",
				riga.get(9),
				riga.get(10),
				" ",
				" ",
				riga.get(11),
				" ",
				" ",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0",
				"0"	
		};
	}
	
	/**
	 * Copies every column, in order, into an array of the same length. It serves both SAP and
	 * Kiber rows, so those rows must already hold one column per descriptor field.
	 */
	private Object[] buildObjectDescriptorSAP(List riga){
		Object[] rigaSAP= new Object[riga.size()];
		for (int i = 0; i < riga.size(); i++) {
			rigaSAP[i]=riga.get(i);
		}
		return rigaSAP;
	}
	
	/**
	 * SAP record type 1: forty-four fields summing to 2291 characters, with PRLIQ alone taking
	 * 1560. All three SAP layouts open with TIREC, RIPAR, UFFIC and PRTSZ.
	 */
	private CmnExportDescriptor getExpDescriptorSAP_1() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("TIREC",1,' '));
		export.addField(new CmnExportField("RIPAR",2,'0').setAlignRight());
		export.addField(new CmnExportField("UFFIC",3,'0').setAlignRight());
		export.addField(new CmnExportField("PRTSZ",25,' '));
		export.addField(new CmnExportField("TYPAG",2,' '));
		export.addField(new CmnExportField("TYOLD",1,' '));
		export.addField(new CmnExportField("ATTNO",10,' '));
		export.addField(new CmnExportField("DTATT",8,'0').setAlignRight());
		export.addField(new CmnExportField("LETTE",4,' '));
		export.addField(new CmnExportField("DELNO",5,'0').setAlignRight());
		export.addField(new CmnExportField("DTDEL",8,'0').setAlignRight());
		export.addField(new CmnExportField("LEGNO",5,'0').setAlignRight());
		export.addField(new CmnExportField("DTLEG",8,'0').setAlignRight());
		export.addField(new CmnExportField("ARTLG",3,'0').setAlignRight());
		export.addField(new CmnExportField("SNAR4",1,'0').setAlignRight());
		export.addField(new CmnExportField("PRTLT",15,' '));
		export.addField(new CmnExportField("DTLET",8,'0').setAlignRight());
		export.addField(new CmnExportField("IMPEUR",13,'0').setAlignRight());
		export.addField(new CmnExportField("CAPEN",24,' '));
		export.addField(new CmnExportField("ANCAP",4,'0').setAlignRight());
		export.addField(new CmnExportField("DTSPD",8,'0').setAlignRight());
		export.addField(new CmnExportField("OSPIT",25,' '));
		export.addField(new CmnExportField("OSPTE",30,' '));
		export.addField(new CmnExportField("IMPNP",10,' '));
		export.addField(new CmnExportField("IMPOS",3,'0'));
		export.addField(new CmnExportField("FISTL",16,' '));
		export.addField(new CmnExportField("DTIMP",8,'0').setAlignRight());
		export.addField(new CmnExportField("CAPNO",24,' '));
		export.addField(new CmnExportField("ANCA1",4,'0').setAlignRight());
		export.addField(new CmnExportField("RIPCA",2,'0').setAlignRight());
		export.addField(new CmnExportField("MAEUR",13,'0').setAlignRight());
		export.addField(new CmnExportField("NMFUN",35,' '));
		export.addField(new CmnExportField("PRLIQ",1560,' '));
		export.addField(new CmnExportField("NOVER",2,'0').setAlignRight());
		export.addField(new CmnExportField("BUKRS",4,' '));
		export.addField(new CmnExportField("APPLIC",10,' '));
		export.addField(new CmnExportField("ID_LISTA",8,' '));
		export.addField(new CmnExportField("LINGUA_UTENTE",1,' '));
		export.addField(new CmnExportField("FREE",99,' '));
		export.addField(new CmnExportField("ID_ODL",10,' '));
		export.addField(new CmnExportField("NR_MAND",10,' '));
		export.addField(new CmnExportField("DAGTA_MAND",8,' '));
		export.addField(new CmnExportField("ERRORE_TESTA",250,' '));
		export.addField(new CmnExportField("ERRORE_NBLOC",1,' '));
		return export;
	}
	
	
	/**
	 * SAP record type 2, chosen when a row's first column is "2"; it is the only layout in this
	 * class with IBAN and SWIFT fields.
	 */
	private CmnExportDescriptor getExpDescriptorSAP_2() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("TIREC",1,' '));
		export.addField(new CmnExportField("RIPAR",2,'0').setAlignRight());
		export.addField(new CmnExportField("UFFIC",3,'0').setAlignRight());
		export.addField(new CmnExportField("PRTSZ",25,' '));
		export.addField(new CmnExportField("BENEF",3,'0').setAlignRight());
		export.addField(new CmnExportField("SUBPR",2,'0').setAlignRight());
		export.addField(new CmnExportField("TYBEN",1,' '));
		export.addField(new CmnExportField("TYBER",1,' '));
		export.addField(new CmnExportField("KTOKK",4,' '));
		export.addField(new CmnExportField("NOMEB",35,' '));
		export.addField(new CmnExportField("COGNB",35,' '));
		export.addField(new CmnExportField("COGAB",35,' '));
		export.addField(new CmnExportField("SESSO",1,' '));
		export.addField(new CmnExportField("NASCO",25,' '));
		export.addField(new CmnExportField("NASPR",4,' '));
		export.addField(new CmnExportField("CDCOM",4,' '));
		export.addField(new CmnExportField("DTNAS",8,'0').setAlignRight());
		export.addField(new CmnExportField("DEIT1",35,' '));
		export.addField(new CmnExportField("DEIT2",35,' '));
		export.addField(new CmnExportField("DETE1",35,' '));
		export.addField(new CmnExportField("DETE2",35,' '));
		export.addField(new CmnExportField("ISTRE",2,'0').setAlignRight());
		export.addField(new CmnExportField("ISTPR",3,'0').setAlignRight());
		export.addField(new CmnExportField("ISTCO",3,'0').setAlignRight());
        export.addField(new CmnExportField("SGSTE",3,' '));
        export.addField(new CmnExportField("PSTLZ",5,'0'));
        export.addField(new CmnExportField("ORT01",40,' '));
        export.addField(new CmnExportField("PROV1",4,' '));
        export.addField(new CmnExportField("INDIR",40,' '));
        export.addField(new CmnExportField("PRESS",40,' '));
        export.addField(new CmnExportField("LANGU",1,'0').setAlignRight());
        export.addField(new CmnExportField("STCD1",16,' '));
        export.addField(new CmnExportField("STCDE",16,' '));
        export.addField(new CmnExportField("STCD2",11,'0'));
        export.addField(new CmnExportField("BNKLA",3,' '));
        export.addField(new CmnExportField("CDABI",5,'0').setAlignRight());
        export.addField(new CmnExportField("CDCAB",5,'0').setAlignRight());
        export.addField(new CmnExportField("PRECC",10,' '));
        export.addField(new CmnExportField("CCNUM",20,' '));
        export.addField(new CmnExportField("CINBC",1,' '));
        export.addField(new CmnExportField("MODPG",1,' '));
        export.addField(new CmnExportField("INAG1",30,' '));
        export.addField(new CmnExportField("INAG2",30,' '));
        export.addField(new CmnExportField("HKONT",10,' '));
        export.addField(new CmnExportField("KOSTL",10,' '));
        export.addField(new CmnExportField("NRFAT",15,' '));
        export.addField(new CmnExportField("DTFAT",8,'0').setAlignRight());
        export.addField(new CmnExportField("IMEUR",13,'0').setAlignRight());
        export.addField(new CmnExportField("IMRIE",13,'0').setAlignRight());
        export.addField(new CmnExportField("IMBOE",13,'0').setAlignRight());
        export.addField(new CmnExportField("IIVAE",13,'0').setAlignRight());
        export.addField(new CmnExportField("ICOBE",13,'0').setAlignRight());
        export.addField(new CmnExportField("NRDET",3,'0').setAlignRight());
        export.addField(new CmnExportField("DICHI",1,'0').setAlignRight());
        export.addField(new CmnExportField("NRMON",2,'0').setAlignRight());
        export.addField(new CmnExportField("CONAC",1,' '));
        export.addField(new CmnExportField("IFGAC",1,' '));
        export.addField(new CmnExportField("FGMN3",1,'0').setAlignRight());
        export.addField(new CmnExportField("FGMG3",1,'0').setAlignRight());
        export.addField(new CmnExportField("PRCTG",3,'0').setAlignRight());
        export.addField(new CmnExportField("NFMG3",2,'0').setAlignRight());
        export.addField(new CmnExportField("PRCTN",3,'0').setAlignRight());
        export.addField(new CmnExportField("NFMN3",2,'0').setAlignRight());
        export.addField(new CmnExportField("PRCTA",3,'0').setAlignRight());
        export.addField(new CmnExportField("PERAC",2,'0').setAlignRight());
        export.addField(new CmnExportField("CARED",2,'0').setAlignRight());
        export.addField(new CmnExportField("SCARD",2,'0').setAlignRight());
        export.addField(new CmnExportField("PRCNO",6,'0').setAlignRight());
        export.addField(new CmnExportField("DTPRC",8,'0').setAlignRight());
        export.addField(new CmnExportField("CLSIN",4,' '));
        export.addField(new CmnExportField("MSINA",12,' '));
        export.addField(new CmnExportField("DTVON",8,'0').setAlignRight());
        export.addField(new CmnExportField("DTBIS",8,'0').setAlignRight());
        export.addField(new CmnExportField("PRC1F",3,'0').setAlignRight());
        export.addField(new CmnExportField("CINPS",2,'0').setAlignRight());
        export.addField(new CmnExportField("ALTCA",3,'0').setAlignRight());
        export.addField(new CmnExportField("NRIMP",10,' '));
        export.addField(new CmnExportField("NRPOS",3,'0').setAlignRight());
        export.addField(new CmnExportField("NRORD",12,' '));
        export.addField(new CmnExportField("DATACC",10,' '));
        export.addField(new CmnExportField("RINDED",1,' '));
        export.addField(new CmnExportField("ID_RIGA",8,' '));
        export.addField(new CmnExportField("ERRORE",250,' '));
        export.addField(new CmnExportField("ERRORE_NBLOC",1,' '));
        export.addField(new CmnExportField("FREE_FIELD",50,' '));
        export.addField(new CmnExportField("ULTRED",13,'0').setAlignRight());
        export.addField(new CmnExportField("SPDUCI",13,'0').setAlignRight());
        export.addField(new CmnExportField("DICFAM",1,' '));
        export.addField(new CmnExportField("NFHAND",2,'0').setAlignRight());
        export.addField(new CmnExportField("PRHAND",3,'0').setAlignRight());
        export.addField(new CmnExportField("NFHAND3",2,'0').setAlignRight());
        export.addField(new CmnExportField("PRHAND3",3,'0').setAlignRight());
        export.addField(new CmnExportField("NFMG21",2,'0').setAlignRight());
        export.addField(new CmnExportField("PFMG21",3,'0').setAlignRight());
        export.addField(new CmnExportField("TPFAM",1,' '));
        export.addField(new CmnExportField("FREE_FIELD1",24,' '));
        export.addField(new CmnExportField("COD_FORM",25,' '));
        export.addField(new CmnExportField("IBAN",34,' '));
        export.addField(new CmnExportField("SWIFT",11,' '));
        export.addField(new CmnExportField("COD_CUP",15,' '));
        export.addField(new CmnExportField("COD_CIG",15,' '));
        export.addField(new CmnExportField("LIFNR",10,' '));
        export.addField(new CmnExportField("ZSSPNR",7,'0').setAlignRight());
        export.addField(new CmnExportField("ZSSPIMP",13,'0').setAlignRight());
        return export;
	}
	
	
	/**
	 * SAP record type 3: nine fields summing to 64 characters.
	 */
	private CmnExportDescriptor getExpDescriptorSAP_3() {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("TIREC",1,' '));
		export.addField(new CmnExportField("RIPAR",2,'0').setAlignRight());
		export.addField(new CmnExportField("UFFIC",3,'0').setAlignRight());
		export.addField(new CmnExportField("PRTSZ",25,' '));
		export.addField(new CmnExportField("BENEF",3,'0').setAlignRight());
		export.addField(new CmnExportField("WITHT",2,' '));
		export.addField(new CmnExportField("WT_WITCHD",2,' '));
		export.addField(new CmnExportField("BASE",13,'0').setAlignRight());
		export.addField(new CmnExportField("IMPRA",13,'0').setAlignRight());
		return export;
	}
	
	
	/**
	 * Kiber layout. CAPITOLO is 6, 8 or 10 wide for track "1", "2" or "3", and 10 when the track
	 * is null or empty. Any other non-empty track adds no CAPITOLO field, which leaves thirty-two
	 * fields instead of thirty-three.
	 */
	private CmnExportDescriptor getExpDescriptorKIBER(String tipoTracciatoKIBER) {
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		export.addField(new CmnExportField("TIPOFILE",2,'0').setAlignRight());
		export.addField(new CmnExportField("ANNOESERCIZIO",4,'0').setAlignRight());
		export.addField(new CmnExportField("PROGRESSIVO",5,'0').setAlignRight());
		export.addField(new CmnExportField("TIPORECORD",2,'0').setAlignRight());
		export.addField(new CmnExportField("DATA",8,'0').setAlignRight());
		export.addField(new CmnExportField("TIPODOCUMENTO",3,' '));
		export.addField(new CmnExportField("CLIFOR",6,' '));
		export.addField(new CmnExportField("CAUSALE",3,'0').setAlignRight());
		export.addField(new CmnExportField("NOTE",2,' '));
		export.addField(new CmnExportField("CASSA",1,' '));
		export.addField(new CmnExportField("ANNOBIL",4,'0').setAlignRight());
		export.addField(new CmnExportField("ANNORES",4,'0').setAlignRight());
		export.addField(new CmnExportField("EU",1,' ').setAlignRight());
		if (tipoTracciatoKIBER != null && !tipoTracciatoKIBER.isEmpty()) {
			if (tipoTracciatoKIBER.equals("1")) {
				export.addField(new CmnExportField("CAPITOLO",6,'0').setAlignRight());
			}
			if (tipoTracciatoKIBER.equals("2")) {
				export.addField(new CmnExportField("CAPITOLO",8,'0').setAlignRight());
			}
			if (tipoTracciatoKIBER.equals("3")) {
				export.addField(new CmnExportField("CAPITOLO",10,'0').setAlignRight());
			}
		} else {
			export.addField(new CmnExportField("CAPITOLO",10,'0').setAlignRight());
		}
		export.addField(new CmnExportField("IMPEGNO",6,'0').setAlignRight());
		export.addField(new CmnExportField("PROGIMP",4,'0').setAlignRight());
		export.addField(new CmnExportField("DATAIMP",8,'0').setAlignRight());
		export.addField(new CmnExportField("TIPOATTO",2,' '));
		export.addField(new CmnExportField("NUMATTO",6,'0').setAlignRight());
		export.addField(new CmnExportField("SUBATTO",2,'0').setAlignRight());
		export.addField(new CmnExportField("DATAATTO",8,'0').setAlignRight());
		export.addField(new CmnExportField("ATTOESEC",1,' '));
		export.addField(new CmnExportField("IMPO",13,'0').setAlignRight());
		export.addField(new CmnExportField("RAGSOC",30,' '));
		export.addField(new CmnExportField("INDIRI",30,' '));
		export.addField(new CmnExportField("CAP",5,'0').setAlignRight());
		export.addField(new CmnExportField("LOCAL",21,' '));
		export.addField(new CmnExportField("PROV",2,' '));
		export.addField(new CmnExportField("CFPI",16,' '));
		export.addField(new CmnExportField("CAUSALE",84,' '));
		export.addField(new CmnExportField("DAVA_VALUTA",8,'0').setAlignRight());
		export.addField(new CmnExportField("FINE1",2,' '));
		export.addField(new CmnExportField("FINE2",1,' '));
		return export;
	}
	
	/**
	 * Renders one value array through the descriptor and appends it with a CRLF ending, so
	 * descriptor lines end the same way as the joined ones.
	 */
	private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException{
		try{
			String line=exportDescriptor.buildLine(data) + "\r\n" ;
			lines.add(line);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the info record for the given entity, type and value code, and maps the first match to
	 * a DTO. With no match it maps a new record marked as created, so callers get an empty DTO,
	 * never null.
	 */
	@SuppressWarnings("unchecked")
	public GpxDTOInfo getGpxInfo(AutCFGUserSession session, Long pkidEnte, String codTpinfo, String codValinfo) throws WebException {
		GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
		GpxDACInfo[] dac;
		String strSelect =	"select dac "	+
							"FROM GpxDACInfo dac " +
									"WHERE dac.enteaz.pkid = ? " +
									"AND dac.codTpinfo = ? " + 
									"AND dac.codValinfo = ?";
		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// The three arguments bind, in order, to the query's placeholders: entity key, info
			// type, value code.
			List<GpxDACInfo> lstOldModels = blgPersonale.readCollection(session, strSelect, new Object[] { pkidEnte, codTpinfo, codValinfo }).getList();
			dac = lstOldModels.toArray(new GpxDACInfo[lstOldModels.size()]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (dac != null && dac.length > 0)
			return (GpxDTOInfo)infoMapper.toDTO(dac[0]);
		else {
			GpxDACInfo dac2 = new GpxDACInfo();
			dac2.setCreated();
			return (GpxDTOInfo)infoMapper.toDTO(dac2);
		}
	}

	/**
	 * Maps the DTO back to a DAC, attaches the entity read by pkidEnte, and saves it through the
	 * bean under the "CONTAB" type with the value code trimmed. Returns the saved record mapped
	 * again. dtoInfo must carry a value code, since trim is called on it.
	 */
	public GpxDTOInfo salvaInfo(AutCFGUserSession session, Long pkidEnte, GpxDTOInfo dtoInfo) throws WebException {
		GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
		GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
		GpxDACInfo dacInfo = new GpxDACInfo();
		try {
			GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			dacInfo = (GpxDACInfo) infoMapper.toDAC(dtoInfo);
			dacEnteaz = (GpxDACEnteaz)blgDoContab.read(session, dacEnteaz, pkidEnte);
			dacInfo.setEnteaz(dacEnteaz);
			dacInfo = blgDoContab.salvaInfo(session, dacInfo, "CONTAB", dtoInfo.getCodValinfo().trim() );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return (GpxDTOInfo)infoMapper.toDTO(dacInfo);
	}
	
	/**
	 * Turns the bean's rows into output lines for the current format. tipoFormatoMANDREV selects
	 * "M", "R" or "T" rows for StudioK and ApSystem; the other formats pass " " and take every
	 * row. Rows are processed in list order, and the method only returns the lines; it stores
	 * nothing.
	 */
	public List<String> scriviFileDati(GpxDTOExportContabParams exportContab, List listDati, String tipoFormatoMANDREV) throws WebException{
		List<String> listaRigheExport =  new ArrayList<String>();
		int numRiga = 0;
		for (int i = 0; i < listDati.size(); i++) {
			// Each element of listDati must be a List of column values.
			List riga = (List)listDati.get(i);
			// StudioK and ApSystem rows are filtered by mandate/reversal type; the other formats take every row
			if ((exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118") || exportContab.getTipoExport().equals("exportApSystem")) && (((riga.contains("MANDATO")) && (tipoFormatoMANDREV.equals("M") || tipoFormatoMANDREV.equals("T")) || riga.contains("REVERSALE") && tipoFormatoMANDREV.equals("R"))) || !exportContab.getTipoExport().equals("exportStudioK") && !exportContab.getTipoExport().equals("exportStudioK118") && !exportContab.getTipoExport().equals("exportApSystem")) {
				// The StudioK counter advances only for rows that pass the filter, so it gives
				// their position within this call's output, starting at 1.
				if ((exportContab.getTipoExport().equals("exportStudioK") || exportContab.getTipoExport().equals("exportStudioK118")) && (((riga.contains("MANDATO")) && (tipoFormatoMANDREV.equals("M") || tipoFormatoMANDREV.equals("T")) || riga.contains("REVERSALE") && tipoFormatoMANDREV.equals("R")))) {
					numRiga++;
				}
				// Formats handled by a joiner go here: Urbi joins with tabs, the rest with no
				// separator.
				if (exportContab.getTipoExport().equals("exportUrbi")) {
					String rigaUrbi = this.buildObjectDescriptorUrbi(riga) + "\r\n";
					listaRigheExport.add(rigaUrbi);
				}else if (exportContab.getTipoExport().equals("exportInfor")) {
					String rigaInfor = this.buildObjectDescriptorInfor(riga) + "\r\n";
					listaRigheExport.add(rigaInfor);
				}else if (exportContab.getTipoExport().equals("exportDMSIB")) {
					String rigaDMSIB = this.buildObjectDescriptorDMSIB(riga) + "\r\n";
					listaRigheExport.add(rigaDMSIB);
				}else if (exportContab.getTipoExport().equals("exportDMSIBK")) {
					String rigaDMSIBK = this.buildObjectDescriptorDMSIBK(riga) + "\r\n";
					listaRigheExport.add(rigaDMSIBK);
				}else if (exportContab.getTipoExport().equals("exportHALLEY")) {
					String rigaHalley = this.buildObjectDescriptorHalley(riga) + "\r\n";
					listaRigheExport.add(rigaHalley);
				}else if (exportContab.getTipoExport().equals("exportSIPAL")) {
					String rigaSIPAL = this.buildObjectDescriptorSIPAL(riga) + "\r\n";
					listaRigheExport.add(rigaSIPAL);
				}else if (exportContab.getTipoExport().equals("exportApKappa")) {
					String rigaApKappa = this.buildObjectDescriptorApKappa(riga) + "\r\n";
					listaRigheExport.add(rigaApKappa);
				}else if (exportContab.getTipoExport().equals("exportNCI")) {
					String rigaNCI = this.buildObjectDescriptorNCI(riga) + "\r\n";
					listaRigheExport.add(rigaNCI);
				}else {
					// The remaining formats go through a fixed-width descriptor. SAP matches no
					// entry in this chain and starts with null; it gets its layout below from the
					// row itself.
					CmnExportDescriptor expDescriptorSIB = 
							exportContab.getTipoExport().equals("exportSIB") ? this.getExpDescriptorSIB() : 
								exportContab.getTipoExport().equals("exportSicraPEG") ? this.getExpDescriptorSicraPeg() : 
									exportContab.getTipoExport().equals("exportDatanet") ? this.getExpDescriptorDatanet() : 
										exportContab.getTipoExport().equals("exportStudioK") ? this.getExpDescriptorStudiok(tipoFormatoMANDREV,exportContab.getTipoExport()) : 
											exportContab.getTipoExport().equals("exportStudioK118") ? this.getExpDescriptorStudiok(tipoFormatoMANDREV,exportContab.getTipoExport()) : 
											exportContab.getTipoExport().equals("exportADS") ? this.getExpDescriptorADS() : 
												exportContab.getTipoExport().equals("exportLibra") ? this.getExpDescriptorLibra() : 
													exportContab.getTipoExport().equals("exportADHOC") ? this.getExpDescriptorADHOC() : 
														exportContab.getTipoExport().equals("exportApSystem") ? this.getExpDescriptorApSystem() : 
															exportContab.getTipoExport().equals("exportCityWare") ? this.getExpDescriptorCityWare() : 
																exportContab.getTipoExport().equals("exportInfor") ? this.getExpDescriptorInfor() : 
																	exportContab.getTipoExport().equals("exportKiber") ? this.getExpDescriptorKIBER(exportContab.getTipoTracciatoKIBER()) : null;
					// SIB, SicraPEG and Datanet number rows by list position i+1, StudioK by the
					// filtered counter. Kiber rows reuse the SAP builder, which copies the columns
					// unchanged.
					Object[] objSIB = exportContab.getTipoExport().equals("exportSIB") ? buildObjectDescriptorSIB(i+1,riga) : 
						exportContab.getTipoExport().equals("exportSicraPEG") ? this.buildObjectDescriptorSicraPeg(i+1, riga) : 
							exportContab.getTipoExport().equals("exportDatanet") ? this.buildObjectDescriptorDatanet(i+1, riga): 
								exportContab.getTipoExport().equals("exportStudioK") ? this.buildObjectDescriptorStudiok(numRiga,riga,tipoFormatoMANDREV,exportContab.getTipoExport()) :
									exportContab.getTipoExport().equals("exportStudioK118") ? this.buildObjectDescriptorStudiok(numRiga,riga,tipoFormatoMANDREV,exportContab.getTipoExport()) : 
									exportContab.getTipoExport().equals("exportADS") ? this.buildObjectDescriptorADS(riga): 
										exportContab.getTipoExport().equals("exportLibra") ? this.buildObjectDescriptorLibra(riga): 
											exportContab.getTipoExport().equals("exportADHOC") ? this.buildObjectDescriptorADHOC(riga): 
												exportContab.getTipoExport().equals("exportApSystem") ? this.buildObjectDescriptorApSystem(riga): 
													exportContab.getTipoExport().equals("exportCityWare") ? this.buildObjectDescriptorCityWare(riga): 
														exportContab.getTipoExport().equals("exportSAP") ? this.buildObjectDescriptorSAP(riga) :
															exportContab.getTipoExport().equals("exportKiber") ? this.buildObjectDescriptorSAP(riga) : null;
					// A null value array writes no line; that is how StudioK withholding rows
					// without an amount are left out.
					if (objSIB!=null) {
						// Each SAP row names its own record layout in column 0: "1", "2" or "3"
						// select the three SAP descriptors, so one file can mix record types.
						if (exportContab.getTipoExport().equals("exportSAP")) {
							if (riga.get(0).equals("1")) {
								expDescriptorSIB = this.getExpDescriptorSAP_1();
							} else if (riga.get(0).equals("2")) {
								expDescriptorSIB = this.getExpDescriptorSAP_2();
							} else if (riga.get(0).equals("3")) {
								expDescriptorSIB = this.getExpDescriptorSAP_3();
							}
						}
						this.buildRow(expDescriptorSIB, objSIB, listaRigheExport);
					}
				}
			}
		}
		return listaRigheExport;
	}
	
	/**
	 * Prints the NCI contabilization report to PDF, stores it, and sets repDoc on the DTO. Other
	 * export types, a missing permission or an empty selection return the DTO without a document.
	 * Any failure in the print step is rethrown as a WebException.
	 */
	public GpxDTOExportContabParams stampaExport(AutCFGUserSession session,GpxDTOExportContabParams exportContab) throws  SagaException, WebException {
		// The CA business bean supplies the temporary server directory for the PDF and removes it
		// afterwards.
		GpxBLGAttivaCA attivaCABLG = GpxUtils.getBLGAttivaCA();
		Integer numMandatiExport = 0;
		Integer numReversaliExport = 0;
		Double impMandatiExport = 0d;
		Double impReversaliExport = 0d;
		boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
		if (bGestioneCompleta) {
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				byte[] pdf = null;
				List parametri = new ArrayList();
				List listRiscont = new ArrayList();
				// Only NCI builds parameters and rows here, counting mandates the same way
				// exportTxt does. For other types listRiscont stays empty and nothing is printed.
				if (exportContab.getTipoExport().equals("exportNCI")) {
					parametri = creaParametriNCIStampa(exportContab);
					if (exportContab.getListaGridRiscontSelectedElems() != null && exportContab.getListaGridRiscontSelectedElems().length > 0) {
	        			GpxDTORiscontCustom[] listDTORiscont = exportContab.getListaGridRiscontSelectedElems();
	        			GpxDACRiscont dacRiscont = new GpxDACRiscont();
	        			for (GpxDTORiscontCustom dto : listDTORiscont) {
							dacRiscont.selCapitolo();
	    					dacRiscont.selAccimp();
	    					dacRiscont.selcontab();
	    					dacRiscont.selBeneficiario();
	    					dacRiscont.selCdc();
	        				// Unlike exportTxt, rows are read through the contabilization bean.
	        				dacRiscont = (GpxDACRiscont)blgDoContab.read(session, dacRiscont, dto.getPkid());
	        				if ("S".equals(dacRiscont.getCodParte())) {
	        					numMandatiExport++;
	        					impMandatiExport += dacRiscont.getImpManrev();
	        				}
	        				exportContab.setNumMandatiExport(numMandatiExport);
	        				exportContab.setImpMandatiExport(impMandatiExport);
	        				numReversaliExport=0;
	        				impReversaliExport=0d;
	        				exportContab.setNumReversaliExport(numReversaliExport);
	        				exportContab.setImpReversaliExport(impReversaliExport);
	        				listRiscont.add(dacRiscont);
	        			}
	        		} else {
	        			numReversaliExport=0;
						numMandatiExport=0;
						impMandatiExport=0d;
						impReversaliExport=0d;
        				exportContab.setNumMandatiExport(numMandatiExport);
        				exportContab.setImpMandatiExport(impMandatiExport);
        				exportContab.setNumReversaliExport(numReversaliExport);
        				exportContab.setImpReversaliExport(impReversaliExport);
	        		}
				}
				// Eleven entries in all: the nine print parameters, the rows, and a final false.
				if (listRiscont.size()>0) {
					parametri.add(listRiscont);
					parametri.add(false);
					try {
						String nomeReport = "contabilizzaNCI";
						String nomeFile = "Export_Contabilizzazione_"+CmnDateUtil.getCurrentDate().getTime()+".pdf";
						String reportLink = null;
						// Looks up the gpx report links and keeps the name of the last one whose
						// report name is contabilizzaNCI. If none matches, the print stops with
						// NO_REPORT_CONTABILIZZA_NCI.
						List reportLinkLst = RptUtils.getBLG().getReportLinks(session, "gpx", 1L, 0).getList();
						if (reportLinkLst.size() > 0) {
							for(int i=0; i < reportLinkLst.size(); ++i) {
								RptDACReportLink repLink = (RptDACReportLink)reportLinkLst.get(i);
								if (repLink.getReportName() != null && !repLink.getReportName().equals("") && repLink.getReportName().equals(nomeReport)) {
									reportLink = repLink.getName();
								}
							} 
						}
						// The SagaException thrown here is caught by the catch-all below and
						// converted like any other failure.
						if (reportLink == null)
							throw new SagaException(GpxBLGDoContab.class, "NO_REPORT_CONTABILIZZA_NCI");
						// The file name is validated before it becomes part of a server path.
						nomeFile = it.saga.pubblici.personale.utils.GpxUtilPers.validaNomeFile(nomeFile);
						// impostaDirServerTmp gives the path where the bean writes the PDF; the
						// same path is read back and then cleaned up.
						String pathFile = attivaCABLG.impostaDirServerTmp("Gpx_NCI", nomeFile);
						try {
							// stampaNCI writes the PDF to pathFile. Its SagaException becomes a
							// WebException here, which the catch-all below handles again.
							blgDoContab.stampaNCI(session, reportLink, parametri, pathFile, true);
						} catch (SagaException e) {
							throw MsgExceptionHandler.handle(e);
						}
						// The printed file is read back into memory in full before it is stored.
						File file = new File(pathFile);
						pdf = CmnFileUtils.readFromFile(file);
						Timestamp timestamp = new Timestamp(System.currentTimeMillis());
						// The stored document gets a fresh timestamped name rather than the
						// validated temp file name. If no document comes back, repDoc stays unset.
						RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, pdf, "Export_Contabilizzazione_"+timestamp.getTime()+".pdf", null);
						if (dacDocument!=null) {
							CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
			        		dtoPKLite.setPkid(dacDocument.getPkid());
			        		exportContab.setRepDoc(dtoPKLite);
						}
						// The temporary directory is removed only after the document has been
						// stored.
						attivaCABLG.cancellaDirServerTmp(pathFile);
					} catch (Exception e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (IOException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		// With or without a stored document, the caller gets the same DTO back, carrying the NCI
		// totals when rows were selected.
		return exportContab;
	}
}
