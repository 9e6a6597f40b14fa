/*
 * Serves a screen that lists, totals, edits and deletes GpxDACVoxcom rows and fills its lookup
 * combos. It turns DTO filters into query text with positional parameters, runs the text through
 * BLG beans and maps the results with MapStruct mappers. riempiGrigliaVoxCom, calcolaTotali and
 * deleteVoxComTotal build the same filter clauses from one GpxDTOVoxcomCustom. The grid and the
 * bulk delete also narrow by personnel group through caricaListaGrppers, as do getMyCriteriaEmpty
 * and getMyCriteria2. Most writes rebuild entity graphs from DTOs, re-reading referenced rows by
 * key before handing them to a bean's save or delete call.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerGrpPersCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomCustom;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonDataTypes.CtdSelectResult;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no fields. Beans are either passed in or fetched per call from CdtBeanBuilder.getBlg, and
 * mappers come from Mappers.getMapper, so calls share no state. Checked SagaException and
 * RemoteException from the beans go to MsgExceptionHandler.handle, and the exception it returns is
 * thrown.
 */
public class GpxVoxcomConnector {
	
	/**
	 * Returns one page of grid rows for the elab in getElab(). The query text and the list p grow
	 * together, so the n-th bound value fills the n-th placeholder: first the elab, then each
	 * non-null filter, then the group ids, then the sort clause, which binds nothing. Rows are
	 * read paged or whole depending on take. Each row's related records are then re-read by key
	 * and copied, with the row's own columns, into a new GpxDTOVoxcomCustom.
	 */
	public GpxDTOVoxcomCustom[] riempiGrigliaVoxCom(AutCFGUserSession session, 
			GpxBLGTabBase blgTabBase, 
			GpxBLGComVoci blgComVoci, 
			GpxBLGGrpPersonale blgGrpPersonale, 
			GpxDTOVoxcomCustom gpxDTOVoxcomCustom,
			Long idGrpPers,
			Long idEnteaz, 
			Integer skip, 
			Integer take) throws WebException {
		
		try {
			
			List voxcomCustom = new ArrayList();
			StringBuffer sb = new StringBuffer();
			// Holds bind values in placeholder order. The elab key goes first because its
			// placeholder is the one in the fixed where clause, which is written before any
			// filter.
			List p = new ArrayList();


	        // MapStruct mappers that turn the loaded entities into the DTO types the grid returns.
	        GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
	        GpxVoceMapper voceMapper =  Mappers.getMapper(GpxVoceMapper.class);
	        GpxTipotassMapper tipotassMapper =  Mappers.getMapper(GpxTipotassMapper.class);
	        GpxCedolinoMapper cedolinoMapper =  Mappers.getMapper(GpxCedolinoMapper.class);
	        
	        p.add( gpxDTOVoxcomCustom.getElab() );
	        
			// Fetch joins load the payslip, its employment and person, the voce, the raplavcom
			// chain and the elab together with each row. Inner fetch joins keep only rows where
			// those associations exist. The left joins keep rows whose tipotass, eventopers,
			// importo730, fondipenscat, currIncarico or debito is missing, and leave that field
			// null.
			sb.append("select vox from GpxDACVoxcom vox "
					+ "join fetch vox.cedolino "
					+ "join fetch vox.cedolino.raplav  "
					+ "join fetch vox.cedolino.raplav.persona "
					+ "join fetch vox.cedolino.raplav.persona.anagUnica "
					+ "join fetch vox.voce "
					+ "left join fetch vox.tipotass "
					+ "left join fetch vox.eventopers "
					+ "left join fetch vox.importo730 "
					+ "left join fetch vox.fondipenscat "
					+ "left join fetch vox.currIncarico "
					+ " join fetch vox.raplavcom "
					+ "join fetch vox.raplavcom.persona "
					+ "join fetch vox.raplavcom.persona.anagUnica "
					+ "join fetch vox.raplavcom.tprlav "
					+ "left join fetch vox.debito "
					+ "join fetch vox.cedolino.elab "
					+ "where vox.cedolino.elab.pkid = ? ");

			// Each optional filter appends its clause and adds its value to p in the same step, so
			// any combination keeps text and values aligned. Example: identificativo and numVoce
			// set give "... elab.pkid = ? and ...anagUnica.pkid = ? and vox.voce.numVoce= ? " with
			// p = [elab, identificativo, numVoce].
			if( gpxDTOVoxcomCustom.getIdentificativo() != null ){
				sb.append("and vox.cedolino.raplav.persona.anagUnica.pkid = ? ");	
				p.add( gpxDTOVoxcomCustom.getIdentificativo() );
			}
			
			// Exact match on the matricola of the payslip's employment, not on that of raplavcom.
			if( gpxDTOVoxcomCustom.getMatricola() != null ){
		        sb.append("and vox.cedolino.raplav.numMatricola = ? ");
		        p.add( gpxDTOVoxcomCustom.getMatricola() );
			}
			
			if( gpxDTOVoxcomCustom.getNome() != null ){
				// Column and value are both upper-cased. The value is bound with a trailing %,
				// so this is a prefix match in any case: "ros" binds "ros%".
				sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.nome) like UPPER(?) ");
				p.add( gpxDTOVoxcomCustom.getNome() + "%" );
			}
			
			// Same upper-cased prefix match as the name filter, applied to the surname.
			if( gpxDTOVoxcomCustom.getCognome() != null ){
				sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.cognome) like UPPER(?) ");
				p.add( gpxDTOVoxcomCustom.getCognome() + "%" );
			}
			
			if( gpxDTOVoxcomCustom.getDataNascita() != null ){
				sb.append("and vox.cedolino.raplav.persona.anagUnica.dataNascita= ? ");
				p.add( gpxDTOVoxcomCustom.getDataNascita() );
			}
			
			if( gpxDTOVoxcomCustom.getNumVoce() != null ){
				sb.append("and vox.voce.numVoce= ? ");
				p.add( gpxDTOVoxcomCustom.getNumVoce() );
			}
			
			// Exact equality on desProposta, unlike the prefix match used for names, so partial
			// text does not match.
			if( gpxDTOVoxcomCustom.getDesProposta() != null ){
				sb.append("and vox.desProposta= ? ");
				p.add( gpxDTOVoxcomCustom.getDesProposta() );
			}
			
			// The qtaAnno and qtaMese filters are independent; either can be set alone, and
			// setting both requires both to match.
			if( gpxDTOVoxcomCustom.getQtaAnno() != null ){
				sb.append("and vox.qtaAnno= ? ");
				p.add( gpxDTOVoxcomCustom.getQtaAnno() );
			}
	        
			if( gpxDTOVoxcomCustom.getQtaMese() != null ){
				sb.append("and vox.qtaMese= ? ");
				p.add( gpxDTOVoxcomCustom.getQtaMese() );
			}
			// The clause is added whenever a cedolino DTO is present, and it binds whatever that
			// DTO's pkid holds.
			if( gpxDTOVoxcomCustom.getCedolino() != null ){
				sb.append("and vox.cedolino.pkid= ? ");
				p.add( gpxDTOVoxcomCustom.getCedolino().getPkid() );
			}
	        
	        // Both radio flags are tested independently. Each true flag adds its own subquery and
	        // its own copy of codVallst, so with both true the person must meet both conditions
	        // and the value is bound twice.
	        if( gpxDTOVoxcomCustom.getSrcMetaval() != null ){
	        	
		    	// Keeps people who have a PERSCONTAB curriculum entry with the chosen codVallst
		    	// that overlaps the item's own period. The test is start <= other end and end >=
		    	// other start. For example, an item over days 10-20 and an entry over days 15-40
		    	// match, since 10 <= 40 and 20 >= 15.
		    	if( gpxDTOVoxcomCustom.getRadCompVoce() ){
					sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.dtaInizio <= c.dtaFine and vox.dtaFine >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
					p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
				  }
		    	
		    	// Same curriculum test, but instead of overlapping the item period the entry must
		    	// contain the elab's dtaValuta, with both bounds inclusive.
		    	if( gpxDTOVoxcomCustom.getRadDataValuta() ){
					sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.cedolino.elab.dtaValuta <= c.dtaFine and vox.cedolino.elab.dtaValuta >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
					p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
				  }
			}
			
			// Group restriction for the grid. idGrpPers must be non-null, because
			// caricaListaGrppers unboxes it.
			GpxDTOPerGrpPersCustom dtoGrpPersCustom = caricaListaGrppers( 
					session, 
					blgGrpPersonale, 
					idGrpPers, 
					gpxDTOVoxcomCustom.getElab(), 
					idEnteaz );

	        Object[] tmpParam = new Object[dtoGrpPersCustom.getNParGrpPers()];
			
			int ind = -1;
	        // Group ids are appended to p after all filter values, sublist by sublist and then by
	        // position, which is the order in which the IN placeholders are written below. When
	        // nParGrpPers is 0 (no list, or the all-employees marker), nothing is bound, and the
	        // text below adds no placeholders in those cases either.
	        if(dtoGrpPersCustom.getNParGrpPers() > 0){
	        	
	            for(int nx = 0; nx < dtoGrpPersCustom.getListaPersone2().size(); nx++) {
	            	List objPers = (List) dtoGrpPersCustom.getListaPersone2().get(nx);
	            	for(int ny = 0; ny < objPers.size(); ny++){
	            		ind++;
	            		tmpParam[ind] = objPers.get(ny);
	        			p.add( objPers.get(ny) );
	            	}
	            }
	        }
			
	        // There are three outcomes. No list or an empty list adds a literal comparison with 0
	        // and no placeholder. A single sublist starting with 0 adds nothing, so every person
	        // passes. Otherwise one IN per sublist is written, joined by OR inside one
	        // parenthesis.
	        if(dtoGrpPersCustom.getListaPersone2() == null || dtoGrpPersCustom.getListaPersone2().size() == 0){
	        	sb.append(" and vox.cedolino.raplav.persona.pkid = 0 ");
	        } else {
	        // Example: sublists of 3 and 2 ids produce " and ( ...pkid in ( three marks) or
	        // ...pkid in ( two marks)) ", and the five ids bound above fill them in that order.
	        if(dtoGrpPersCustom.getListaPersone2().size() != 1 ||
	        		!((List) dtoGrpPersCustom.getListaPersone2().get(0)).get(0).equals(Long.valueOf(0))){

	            for (int n = 0; n < dtoGrpPersCustom.getListaPersone2().size(); n++) {

	                if(n == 0){
	                    String s = CdtUtils.buildQuestionMark( ((List) dtoGrpPersCustom.getListaPersone2().get(n)).size() );
	                    sb.append(" and ( vox.cedolino.raplav.persona.pkid in ( " + s + ")");
	                 }
	                 else{
		                    String s = CdtUtils.buildQuestionMark( ((List) dtoGrpPersCustom.getListaPersone2().get(n)).size() );
		                    sb.append(" or vox.cedolino.raplav.persona.pkid in ( " + s + ")");
	                 }

	            }
	            // Closes the parenthesis opened before the first IN, so the OR chain stays grouped
	            // and does not loosen the preceding and-conditions.
	            sb.append(") ") ;
	        }
	        }
	        
			
			// count is the number of sort descriptors that will produce an order term: a known
			// field with a non-null direction. It decides whether "order by" is written and how
			// many commas are still owed. Example: three usable descriptors give count 3. The
			// first term appends a comma and drops count to 2, the second does the same to 1, and
			// the third appends no comma.
			int count = 0;
			StringBuffer buffer1 = new StringBuffer();
			String orderBY = "order by ";

			// A missing or empty sort array falls back to nominativo then pkid. A non-empty array
			// with no usable descriptor leaves the query with no order by at all.
			if (gpxDTOVoxcomCustom.getDtoPaginazione().getSort() != null 
					&& gpxDTOVoxcomCustom.getDtoPaginazione().getSort().length != 0) {

				for (CtlGridDTOSortDescriptor element : gpxDTOVoxcomCustom.getDtoPaginazione().getSort()) {
					// The field names tested here must stay in step with those in the second loop.
					// A name counted here but not emitted there, or the reverse, would leave a
					// dangling or missing comma.
					if ("raplavcomNominativo".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("qtaMese".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("qtaAnno".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("raplavcom.numMatricola".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("voce.asString".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("dtaInizio".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("dtaFine".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("qtaVox".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("impDbvox".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("impVox".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("tipotass.asString".equals(element.getField()) && element.getDir() != null)
						count++;
					if ("desVoxagg".equals(element.getField()) && element.getDir() != null)
						count++;
				}

				if (count > 0)
					sb.append(orderBY);

				for (CtlGridDTOSortDescriptor element : gpxDTOVoxcomCustom.getDtoPaginazione().getSort()) {
					buffer1 = new StringBuffer();
					// Each term ends with vox.pkid, so rows with equal values are ordered by pkid.
					// The raplavcomNominativo column sorts on the payslip employment's person
					// name, not on vox.raplavcom.
					if ("raplavcomNominativo".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.cedolino.raplav.persona.anagUnica.nominativo " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					// Direction text comes only from sortDirection, so the descriptor's own value
					// never reaches the query.
					if ("qtaMese".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.qtaMese " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("qtaAnno".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.qtaAnno " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("raplavcom.numMatricola".equals(element.getField()) && element.getDir() != null) {
						// The raplavcom.numMatricola column sorts on
						// vox.cedolino.raplav.numMatricola.
						buffer1.append("vox.cedolino.raplav.numMatricola " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("voce.asString".equals(element.getField()) && element.getDir() != null) {
						// Sorts on the association vox.voce itself rather than on one of its
						// columns; tipotass.asString below does the same with vox.tipotass.
						buffer1.append("vox.voce " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("dtaInizio".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.dtaInizio " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("dtaFine".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.dtaFine " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("qtaVox".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.qtaVox " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("impDbvox".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.impDbvox " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("impVox".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.impVox " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("tipotass.asString".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.tipotass " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
					if ("desVoxagg".equals(element.getField()) && element.getDir() != null) {
						buffer1.append("vox.desVoxagg " + sortDirection(element.getDir()) + " ,vox.pkid ");
						sb.append(buffer1);
						if (count > 1) {
							sb.append(",");
							count--;
						}
					}
				}
			}else {

				// Default order when the caller sends no sort descriptors.
				sb.append(orderBY);
				sb.append(" vox.cedolino.raplav.persona.anagUnica.nominativo, vox.pkid ");

			}

			// p becomes the positional argument array. Its length must equal the number of
			// placeholders written above.
			Object[] params = new Object[p.size()];
	        params = p.toArray(params);

			CtdSelectResult<GpxDACVoxcom> lstContr = null;
			
			GpxDACVoxcom[] dac = null;
			
			// Writes the finished query and each bound value to standard output before the query
			// runs.
			System.out.println("========>QUERY = "+sb.toString());
			
			for(int k=0; params != null && k<params.length; k++) {
				System.out.println("========>PARAM "+k+": "+params[k].toString());
			}
			
			// take must be non-null. A take of -1 reads every matching row through readCollection
			// and ignores skip. Any other value runs select after passing skip and take to
			// setSkipTake.
			if(!take.equals( Integer.valueOf(-1) ) ){
				CdtSelectParams<GpxDACVoxcom> par1 = new CdtSelectParams< GpxDACVoxcom >(sb.toString(), params);
				par1.setSkipTake(skip, take);
			    lstContr = blgTabBase.select(session, par1);
			    dac = lstContr.getList().toArray(new GpxDACVoxcom[lstContr.size()]);
			} else {
				List<GpxDACVoxcom> list = blgTabBase.readCollection(session, sb.toString(), params ).getList();
				dac = new GpxDACVoxcom[list.size()];
				dac = list.toArray(dac);
			}
			
			/* FINE ESECUZIONE QUERY  */
			
			
			for(int i=0; i < dac.length; i++){

				// New empty instances serve as the type argument to the bean read calls. Only the
				// object each call returns is used afterwards.
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				GpxDACVoce dacVoce = new GpxDACVoce();
				GpxDACTipotass dacTipotass = new GpxDACTipotass();
				GpxDACDebito dacDebito = new GpxDACDebito();
				GpxDACEventopers dacEvento = new GpxDACEventopers();
				GpxDACFondipenscat dacFondiPens = new GpxDACFondipenscat();
				GpxDAC730importo dac730 = new GpxDAC730importo();
				GpxDACCurriculum dacCurrincarico = new GpxDACCurriculum();
				CdtDTOPkLite tipotassLite = new CdtDTOPkLite();
				
				GpxDTOVoxcomCustom voxcomCustomelem = new GpxDTOVoxcomCustom();
				
				// The tplinealav of the raplavcom person is re-read here and set back on that
				// person further down, before raplavMapper runs, so the mapped DTO carries the
				// loaded record.
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, (dac[i].getRaplavcom().getPersona().getTplinealav().getPkid()));
				dacVoce = (GpxDACVoce)blgComVoci.read(session, dacVoce, (dac[i].getVoce().getPkid()));
				
				// Optional associations are re-read only when the fetched row has them. The loaded
				// record replaces the fetched one on the entity, and the DTO gets its pkid, or
				// null when absent. Only tipotass is mapped through GpxTipotassMapper and reduced
				// to pkid plus asString.
				if (dac[i].getTipotass() != null) {
					dacTipotass = (GpxDACTipotass)blgComVoci.read(session, dacTipotass, (dac[i].getTipotass().getPkid()));
					dac[i].setTipotass(dacTipotass);
					
					GpxDTOTipotass tipoTass = tipotassMapper.toDTO(dac[i].getTipotass());
					tipotassLite.setPkid(tipoTass.getPkid());
					tipotassLite.setAsString(tipoTass.getAsString());
					voxcomCustomelem.setTipotass( tipotassLite );
				}

				if (dac[i].getDebito() != null) {
					dacDebito = (GpxDACDebito)blgComVoci.read(session, dacDebito, (dac[i].getDebito().getPkid()));
					dac[i].setDebito(dacDebito);
					voxcomCustomelem.setValueDebito( dacDebito.getPkid() );
				}else voxcomCustomelem.setValueDebito( null );
				
				if (dac[i].getEventopers() != null) {
					dacEvento = (GpxDACEventopers)blgComVoci.read(session, dacEvento, (dac[i].getEventopers().getPkid()));
					dac[i].setEventopers(dacEvento);
					voxcomCustomelem.setValueEventi( dacEvento.getPkid() );
				}else voxcomCustomelem.setValueEventi( null );
					
				if (dac[i].getFondipenscat() != null) {
					dacFondiPens = (GpxDACFondipenscat)blgComVoci.read(session, dacFondiPens, (dac[i].getFondipenscat().getPkid()));
					dac[i].setFondipenscat(dacFondiPens);
					voxcomCustomelem.setValueFondiPens( dacFondiPens.getPkid() );
				}else voxcomCustomelem.setValueFondiPens( null );

				if (dac[i].getImporto730() != null) {
					dac730 = (GpxDAC730importo)blgComVoci.read(session, dac730, (dac[i].getImporto730().getPkid()));
					dac[i].setImporto730(dac730);
					voxcomCustomelem.setValueVox730( dac730.getPkid() );
				} else voxcomCustomelem.setValueVox730( null );

				if (dac[i].getCurrIncarico() != null) {
					dacCurrincarico = (GpxDACCurriculum)blgComVoci.read(session, dacCurrincarico, (dac[i].getCurrIncarico().getPkid()));
					dac[i].setCurrIncarico(dacCurrincarico);
					voxcomCustomelem.setValueIncarico( dacCurrincarico.getPkid() );
				} else voxcomCustomelem.setValueIncarico( null  );

				
				dac[i].getRaplavcom().getPersona().setTplinealav(dacTpline);
				// Stamps each entity with the elab being listed. getElab() is non-null here, since
				// it was already bound as the first parameter.
				dac[i].setIdElabSelezionata( gpxDTOVoxcomCustom.getElab().longValue() );
				dac[i].setVoce( dacVoce );
				
				// Mapping happens after the re-read records are set, so raplavMapper and
				// voceMapper see the loaded versions.
				GpxDTORaplav rapLavElem = raplavMapper.toDTO(dac[i].getRaplavcom());
				GpxDTOVoce voce = voceMapper.toDTO(dac[i].getVoce());
				
				// The voce reaches the grid only as its key plus display text.
				CdtDTOPkLite pkLite = new CdtDTOPkLite();
				pkLite.setPkid(voce.getPkid());
				pkLite.setAsString(voce.getAsString());
			
				voxcomCustomelem.setCedolino(cedolinoMapper.toDTO(dac[i].getCedolino()));
				voxcomCustomelem.setQtaMese(dac[i].getQtaMese());
				voxcomCustomelem.setQtaAnno(dac[i].getQtaAnno());

				// The display name comes from the toString of the raplavcom person's anagUnica.
				voxcomCustomelem.setRaplavcomNominativo(dac[i].getRaplavcom().getPersona().getAnagUnica().toString());
				voxcomCustomelem.setMsgErrorOnGrid(dac[i].getMsgErrorOnGrid());
				voxcomCustomelem.setPkid(dac[i].getPkid());
				voxcomCustomelem.setIdElabSelezionata(dac[i].getIdElabSelezionata());
				voxcomCustomelem.setRaplavcom(rapLavElem);
				voxcomCustomelem.setDtaInizio(dac[i].getDtaInizio());
				voxcomCustomelem.setDtaFine(dac[i].getDtaFine());
				voxcomCustomelem.setQtaVox(dac[i].getQtaVox());
				voxcomCustomelem.setImpDbvox(dac[i].getImpDbvox());
				voxcomCustomelem.setImpVox(dac[i].getImpVox());
				voxcomCustomelem.setVoce( pkLite );
				voxcomCustomelem.setDesVoxagg(dac[i].getDesVoxagg());
				voxcomCustomelem.setMsgErrorOnGrid(dac[i].getMsgErrorOnGrid());
				voxcomCustomelem.setDesProposta(dac[i].getDesProposta());
				voxcomCustomelem.setQtaMeseal(dac[i].getQtaMeseal());
				voxcomCustomelem.setFlgCassa(dac[i].getFlgCassa());
				voxcomCustomelem.setFlgComtassa(dac[i].getFlgComtassa());
				voxcomCustomelem.setFlgSospesa(dac[i].getFlgSospesa());
				voxcomCustomelem.setCodComunicazione(dac[i].getCodComunicazione());

				voxcomCustom.add(voxcomCustomelem);
			}

			// Result array in the query's row order; it is empty when nothing matched.
			GpxDTOVoxcomCustom[] par = new GpxDTOVoxcomCustom[voxcomCustom.size()];
			par = (GpxDTOVoxcomCustom[])voxcomCustom.toArray(par);
			return par;

		} catch (SagaException ex) {
			// MsgExceptionHandler.handle returns the exception to throw, so callers receive a
			// WebException for either checked failure.
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}

	}

	/**
	 * Maps a grid direction to a keyword. Trimmed text equal to "desc" in any case gives "desc";
	 * anything else, null included, gives "asc". Examples: " DESC " gives desc, and "descending"
	 * gives asc. Only these two literals are ever placed in the query.
	 */
	private static String sortDirection(Object dir) {
		return dir != null && "desc".equalsIgnoreCase(dir.toString().trim()) ? "desc" : "asc";
	}

	/**
	 * Asks the group bean which persons apply and packages the answer for query building.
	 * listaPersone2 holds the id sublists, and nParGrpPers holds the number of ids a caller must
	 * bind.
	 */
	public GpxDTOPerGrpPersCustom caricaListaGrppers(
			AutCFGUserSession session,
			GpxBLGGrpPersonale bLGGrpPersonale, 
			Long idGrpPers,
			Integer idElab,
			Long idEnteaz
			) throws WebException {
		try {
			
			// A group id of 0 or below becomes null, so the bean is called without a group. A null
			// idGrpPers throws NullPointerException on unboxing.
			Long idGrpPersNew = idGrpPers > 0 ? idGrpPers : null; 
			List<List<Long>> listaPersone = new ArrayList<List<Long>>();
			
			GpxDTOPerGrpPersCustom dtoGrpPersCustom = new GpxDTOPerGrpPersCustom();
	
			int nParGrpPers = 0;

			// result[0] is read as the all-employees flag and result[1] as the list of id
			// sublists. The other arguments are fixed values, passed as they stand.
			Object[] result = (Object[]) bLGGrpPersonale.leggiPersoneXGrppersNext(
						session,
						idEnteaz,
						"VIS", 
						null,
						idGrpPersNew,
						true,
						1,
						null,
						false
					);
			
			// The flag must be a non-null Boolean, because it is unboxed in the if below.
			Boolean tuttiDip = (Boolean) result[0];
			
			// Una lista con il solo elemento 0 indica tutti i dipendenti
			if (tuttiDip) {

				List<Long> mySubList = new ArrayList<Long>();

				mySubList.add( Long.valueOf(0) );

				listaPersone.add( mySubList );

			} else {

				// Taken as given when the flag is false. It may be null or empty, and the count
				// below handles both.
				listaPersone = (List<List<Long>>) result[1];

			}
	
	        // nParGrpPers is 0 for a null or empty list and for the single-sublist marker starting
	        // with 0; otherwise it is the total of all sublist sizes. Example: [[5, 8, 9], [12]]
	        // gives 3 + 1 = 4, so callers size their parameter arrays with four extra slots.
	        if(listaPersone == null || listaPersone.size() == 0){
	        	nParGrpPers = 0;
	        } else {
	        if(listaPersone.size() == 1 &&
	        		listaPersone.get(0).get(0).equals(Long.valueOf(0))){
	        	nParGrpPers = 0;
	        } else {
	            for (int n = 0; n < listaPersone.size(); n++) {
	            	nParGrpPers = nParGrpPers + listaPersone.get(n).size();
	            }
	        }
	        }
			
			// Callers test the same three cases on listaPersone2 when writing placeholders, so the
			// text they build agrees with this count.
			dtoGrpPersCustom.setListaPersone2(listaPersone);
			dtoGrpPersCustom.setNParGrpPers(nParGrpPers);
	
			return dtoGrpPersCustom;
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}

	/**
	 * True when the bean's findMensAgg returns any non-null object for the entecontr and
	 * qtaMensAgg; the two middle arguments are passed as null.
	 */
	public boolean findMensAgg(AutCFGUserSession session, Long idEntecontr, Integer qtaMensAgg )throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			Boolean esito = false; 
			esito = blgRegCalcCedo.findMensAgg	( 
					session,
					idEntecontr,
					null,
					null,
					qtaMensAgg ) != null ? true : false;

			return esito;
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Returns the voce keys listed in GpxDACVisvoce for the contract of the given entecontr row.
	 * Each row of the one-column query is cast to Long; no match gives an empty array.
	 */
	public Long[] colVoce( AutCFGUserSession session, Long enteContr ) throws WebException{		
		try {
			GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "select a.voce.pkid from GpxDACVisvoce a, GpxDACEntecontr k where a.contratto.pkid = k.contratto.pkid and k.pkid = ?";
			List lstContr = blgTabBase.readCollection( session, strSelect, new Object[]{enteContr}).getList();
			Long[] pkidArray = new Long[lstContr.size()];
				for(int i=0; i <  lstContr.size(); i++) {		
					Long  index = (Long) lstContr.get(i);
					pkidArray[i] = index;		
				}
			return pkidArray;
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	 }

	/**
	 * Loads the voce by key and returns the code the bean's readComAttesa computes for it, wrapped
	 * in CdtDTOOptional. readComAttesaBis does the same with a caller-supplied bean and returns
	 * the bare string.
	 */
	public CdtDTOOptional<String> readComAttesa(AutCFGUserSession session, Long idVoce) throws WebException {

		try {
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			String codComAttesa = "";
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = (GpxDACVoce)blgComVoci.read(session, dacVoce, (idVoce));
			codComAttesa = blgComVoci.readComAttesa(session, dacVoce);
			return CdtDTOOptional.of(codComAttesa);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public String readComAttesaBis(AutCFGUserSession session, GpxBLGComVoci blgComVoci, Long idVoce) throws WebException {
		
		try {
			String codComAttesa = "";
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = (GpxDACVoce)blgComVoci.read(session, dacVoce, (idVoce));
			codComAttesa = blgComVoci.readComAttesa(session, dacVoce);
			return codComAttesa;
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Builds the header text for a raplavcom from the matricola, the part of the anagUnica display
	 * text before the first "-", the tprlav description and the start date. The end date is added
	 * unless it equals the date parsed from the literal below. A null raplavcom yields a single
	 * space. Example: display text "A - B" and matricola 7 start the text with "Matr.: 7 A -
	 * Rapporto: ".
	 */
	public CdtDTOOptional<String> putDataSourceToUI(
			AutCFGUserSession session, 
			GpxDTOVoxcomCustom gpxDTOVoxcomCustom) 
			throws WebException {
		
	try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		
		// A local SimpleDateFormat is never shared between threads, which matters because that
		// class is not thread-safe.
		final String DATE_FORMAT = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

		String sDes = "";
		GpxDACTprlav dacTprLav = new GpxDACTprlav();
		
		if(gpxDTOVoxcomCustom.getRaplavcom() != null){

			// raplavcom must carry a tprlav. Its pkid loads the record whose desTiporl goes into
			// the text.
			dacTprLav = (GpxDACTprlav)blgPersonale.read(
					session, 
					dacTprLav, 
					gpxDTOVoxcomCustom.getRaplavcom().getTprlav().getPkid()
					);

			// split takes a regular expression, in which "-" is a plain character. A display text
			// without "-" yields the whole text as element 0.
			String[] separated = ((GpxDTOPersona) gpxDTOVoxcomCustom
					.getRaplavcom()
					.getPersona())
					.getAnagUnica()
					.getAsString()
					.split("-");

			sDes = "Matr.: " + gpxDTOVoxcomCustom.getRaplavcom().getNumMatricola() +  
					" " + separated[0] + "- Rapporto: " + 
					dacTprLav.getDesTiporl() + 
					" Inizio "  + sdf.format(gpxDTOVoxcomCustom.getRaplavcom().getDtaInizio());
			
			// Date.equals compares exact milliseconds, so an end date with a different time of day
			// on that same day still gets the "Fine" part.
			if(!CmnDateUtil.stringToDate( "31/12/2999" ).equals(gpxDTOVoxcomCustom.getRaplavcom().getDtaFine())){
				sDes = sDes + " Fine "  + sdf.format(gpxDTOVoxcomCustom.getRaplavcom().getDtaFine());
			}
			
		}else { sDes = " "; }

		return CdtDTOOptional.of(sDes); 

		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Lists the employment relationships offered for the raplavcom person in the selected elab, as
	 * key/text pairs. Returns an empty array when raplavcom is null or the bean returns null. Each
	 * combo value must be a GpxDACRaplav for the cast to succeed.
	 */
	public CdtDTOPkLite[] setDataSource( 
			AutCFGUserSession session, 
			GpxDTOVoxcomCustom gpxDTOVoxcomCustom) 
			throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			if( gpxDTOVoxcomCustom.getRaplavcom() != null ){
				CtlComboBoxElement[] cmbRapLav = blgComVoci.caricaRapLav(
					session, 
					((GpxDTOPersona) gpxDTOVoxcomCustom.getRaplavcom().getPersona()).getPkid(),
					gpxDTOVoxcomCustom.getIdElabSelezionata() );
		
				if (cmbRapLav != null) {					
					CdtDTOPkLite[] dtoRapLav = new CdtDTOPkLite[cmbRapLav.length];

		            for (int i = 0; i < cmbRapLav.length; i++) {
		            	CdtDTOPkLite obj = new CdtDTOPkLite();

		            	//VALORE
		            	obj.setPkid( ((GpxDACRaplav) (cmbRapLav[i].getComboValue()) ).getPkid() );
		            	//STRINGA DA VISUALIZZARE
		            	obj.setAsString( cmbRapLav[i].toString() );
		            	dtoRapLav[i] = obj;
		            }
		            
		            return dtoRapLav;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} else{
			return new CdtDTOPkLite[0];
		}
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * Same combo-to-PkLite conversion for the tax types the bean returns; a null combo array gives
	 * an empty result.
	 */
	public CdtDTOPkLite[] caricaTipoTass( AutCFGUserSession session) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			CtlComboBoxElement[] cmbTipotass = blgComVoci.caricaTipoTass(session);
		
			if (cmbTipotass != null) {
				
				CdtDTOPkLite[] dtoTipotass = new CdtDTOPkLite[cmbTipotass.length];

				for (int i = 0; i < cmbTipotass.length; i++) {
					
					CdtDTOPkLite obj = new CdtDTOPkLite();

					//VALORE
					obj.setPkid( ((GpxDACTipotass) (cmbTipotass[i].getComboValue()) ).getPkid() );
					//STRINGA DA VISUALIZZARE
					obj.setAsString( cmbTipotass[i].toString() );
					dtoTipotass[i] = obj;
				}
		            
		            return dtoTipotass;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * Loads the voce by key and returns "numVoce desVoce"; getVoce() must be non-null. Example:
	 * numVoce 120 and desVoce "X" give "120 X".
	 */
	public CdtDTOOptional<String> putDataSourceToUIVoce(
			AutCFGUserSession session, 
			GpxDTOVoxcomCustom gpxDTOVoxcomCustom) 
			throws WebException {
		
		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			String sDesVoce = "";
			GpxDACVoce dacVoce = new GpxDACVoce();
			GpxVoceMapper voceMapper =  Mappers.getMapper(GpxVoceMapper.class);

			dacVoce = (GpxDACVoce)blgPersonale.read(
					session, 
					dacVoce, 
					gpxDTOVoxcomCustom.getVoce().getPkid()
					);

			GpxDTOVoce voce = voceMapper.toDTO( dacVoce );

			sDesVoce = voce.getNumVoce() + " " + voce.getDesVoce();
			return CdtDTOOptional.of(sDesVoce); 

			} catch (SagaException ex) {
				throw MsgExceptionHandler.handle(ex);
			} catch (RemoteException ex) {
				throw MsgExceptionHandler.handle(ex);
			}
		}
	
	/**
	 * Debts offered for the raplavcom person in the selected elab. There is no null check here,
	 * unlike setDataSource, so raplavcom and its persona must be present.
	 */
	public CdtDTOPkLite[] caricaDebito( AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom ) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			CtlComboBoxElement[] cmbDebito = blgComVoci.caricaDebiti(
					session, 
					((GpxDTOPersona) gpxDTOVoxcomCustom.getRaplavcom().getPersona()).getPkid(), 
					gpxDTOVoxcomCustom.getIdElabSelezionata());
		
			if (cmbDebito != null) {
				
				CdtDTOPkLite[] dtoDebito = new CdtDTOPkLite[cmbDebito.length];

				for (int i = 0; i < cmbDebito.length; i++) {
					
					CdtDTOPkLite obj = new CdtDTOPkLite();

					//VALORE
					obj.setPkid( ((GpxDACDebito) (cmbDebito[i].getComboValue()) ).getPkid() );
					//STRINGA DA VISUALIZZARE
					obj.setAsString( cmbDebito[i].toString() );
					dtoDebito[i] = obj;
				}
		            
		            return dtoDebito;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * The raplavcom DTO is mapped back to an entity because the bean's caricaEventi takes the
	 * relationship itself rather than a person key.
	 */
	public CdtDTOPkLite[] caricaEventi( AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom ) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			GpxDTORaplav dtoRaplav = gpxDTOVoxcomCustom.getRaplavcom();
		
			GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
			GpxDACRaplav dacRaplav =  raplavMapper.toDAC( dtoRaplav );

			CtlComboBoxElement[] cmbEventi = blgComVoci.caricaEventi( 
					session, 
					dacRaplav, 
					gpxDTOVoxcomCustom.getIdElabSelezionata() );
		
			if (cmbEventi != null) {
				CdtDTOPkLite[] dtoEventopers = new CdtDTOPkLite[cmbEventi.length];

					for (int i = 0; i < cmbEventi.length; i++) {
						CdtDTOPkLite obj = new CdtDTOPkLite();

						//VALORE
						obj.setPkid( ((GpxDACEventopers) (cmbEventi[i].getComboValue()) ).getPkid() );
						//STRINGA DA VISUALIZZARE
						obj.setAsString( cmbEventi[i].toString() );
						dtoEventopers[i] = obj;
					}
					
		            return dtoEventopers;
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * Reloads the payslip, then its employment, then the person, each from the key found in the
	 * previous load. It then passes the person key, the selected elab and the voce number to the
	 * bean. The reloaded employment DTO replaces the one mapped from the payslip, so the person
	 * key is read from it.
	 */
	public CdtDTOPkLite[] caricaVox730( AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom ) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			GpxDACVoce dacVoce = new GpxDACVoce();
			GpxVoceMapper voceMapper =  Mappers.getMapper(GpxVoceMapper.class);
			GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
			GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
			
			dacVoce = (GpxDACVoce)blgPersonale.read(
					session, 
					dacVoce, 
					gpxDTOVoxcomCustom.getVoce().getPkid()
					);
			GpxDTOVoce voce = voceMapper.toDTO(dacVoce);
			
			GpxDACCedolino dacCedolino = new GpxDACCedolino();
			GpxDACRaplav dacRaplav = new GpxDACRaplav();
			GpxDACPersona dacPersona = new GpxDACPersona();
			GpxCedolinoMapper cedolinoMapper =  Mappers.getMapper(GpxCedolinoMapper.class);
			
			// getCedolino() and its pkid must be present, since they start the reload chain.
			dacCedolino = (GpxDACCedolino)blgPersonale.read(
					session, 
					dacCedolino, 
					gpxDTOVoxcomCustom.getCedolino().getPkid());
			
			GpxDTOCedolino cedolino = cedolinoMapper.toDTO( dacCedolino );
			
			dacRaplav = (GpxDACRaplav)blgPersonale.read(session, dacRaplav, cedolino.getRaplav().getPkid());
			GpxDTORaplav raplav = (GpxDTORaplav)raplavMapper.toDTO(dacRaplav);
			cedolino.setRaplav(raplav);
			
			dacPersona = (GpxDACPersona)blgPersonale.read(
					session, 
					dacPersona, 
					((GpxDTOPersona) cedolino.getRaplav().getPersona()).getPkid());
			
			GpxDTOPersona persona = personaMapper.toDTO(dacPersona);
			
			
			CtlComboBoxElement[] cmbVox730 = blgComVoci.caricaVox730(
					session, 
					persona.getPkid(), 
					gpxDTOVoxcomCustom.getIdElabSelezionata(), 
					voce.getNumVoce());
		
			if (cmbVox730 != null) {
				
				CdtDTOPkLite[] dtoVox730 = new CdtDTOPkLite[cmbVox730.length];

				for (int i = 0; i < cmbVox730.length; i++) {
					
					CdtDTOPkLite obj = new CdtDTOPkLite();

					//VALORE
					obj.setPkid( ((GpxDAC730importo) (cmbVox730[i].getComboValue()) ).getPkid() );
					//STRINGA DA VISUALIZZARE
					obj.setAsString( cmbVox730[i].toString() );
					dtoVox730[i] = obj;
				}
		            
		            return dtoVox730;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}

	/**
	 * Same payslip-employment-person reload chain as caricaVox730; only the person key reaches the
	 * bean.
	 */
	public CdtDTOPkLite[] caricaFondiPens( AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom ) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			GpxDACCedolino dacCedolino = new GpxDACCedolino();
			GpxDACRaplav dacRaplav = new GpxDACRaplav();
			GpxDACPersona dacPersona = new GpxDACPersona();
			GpxCedolinoMapper cedolinoMapper =  Mappers.getMapper(GpxCedolinoMapper.class);
			GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
			GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
			
			dacCedolino = (GpxDACCedolino)blgPersonale.read(
					session, 
					dacCedolino, 
					gpxDTOVoxcomCustom.getCedolino().getPkid());
			
			GpxDTOCedolino cedolino = cedolinoMapper.toDTO( dacCedolino );
			
			dacRaplav = (GpxDACRaplav)blgPersonale.read(session, dacRaplav, cedolino.getRaplav().getPkid());
			GpxDTORaplav raplav = (GpxDTORaplav)raplavMapper.toDTO(dacRaplav);
			cedolino.setRaplav(raplav);
			
			dacPersona = (GpxDACPersona)blgPersonale.read(
					session, 
					dacPersona, 
					((GpxDTOPersona) cedolino.getRaplav().getPersona()).getPkid());
			
			GpxDTOPersona persona = personaMapper.toDTO(dacPersona);
			
			CtlComboBoxElement[] cmbFondiPens = blgComVoci.caricaFondiPens(
					session, 
					persona.getPkid());
		
			if (cmbFondiPens != null) {
				
				CdtDTOPkLite[] dtoFondipenscat = new CdtDTOPkLite[cmbFondiPens.length];

				for (int i = 0; i < cmbFondiPens.length; i++) {
					
					CdtDTOPkLite obj = new CdtDTOPkLite();

					//VALORE
					obj.setPkid( ((GpxDACFondipenscat) (cmbFondiPens[i].getComboValue()) ).getPkid() );
					//STRINGA DA VISUALIZZARE
					obj.setAsString( cmbFondiPens[i].toString() );
					dtoFondipenscat[i] = obj;
				}
		            
		            return dtoFondipenscat;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}

	/**
	 * Same reload chain. The bean receives the person key together with the DTO's dtaInizio and
	 * dtaFine.
	 */
	public CdtDTOPkLite[] caricaIncarico( AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom ) throws WebException {
		
		try {
			
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			GpxDACCedolino dacCedolino = new GpxDACCedolino();
			GpxDACRaplav dacRaplav = new GpxDACRaplav();
			GpxDACPersona dacPersona = new GpxDACPersona();
			GpxCedolinoMapper cedolinoMapper =  Mappers.getMapper(GpxCedolinoMapper.class);
			GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
			GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
			
			dacCedolino = (GpxDACCedolino) blgPersonale.read(
					session, 
					dacCedolino, 
					gpxDTOVoxcomCustom.getCedolino().getPkid());
			
			GpxDTOCedolino cedolino = cedolinoMapper.toDTO( dacCedolino );
			
			dacRaplav = (GpxDACRaplav)blgPersonale.read(session, dacRaplav, cedolino.getRaplav().getPkid());
			GpxDTORaplav raplav = (GpxDTORaplav)raplavMapper.toDTO(dacRaplav);
			cedolino.setRaplav(raplav);
			
			dacPersona = (GpxDACPersona)blgPersonale.read(
					session, 
					dacPersona, 
					((GpxDTOPersona) cedolino.getRaplav().getPersona()).getPkid());
			
			GpxDTOPersona persona = personaMapper.toDTO(dacPersona);
			
			CtlComboBoxElement[] cmbIncarico = blgComVoci.caricaMultiInc(
					session, 
					persona.getPkid(), 
					gpxDTOVoxcomCustom.getDtaInizio(), 
					gpxDTOVoxcomCustom.getDtaFine() );
		
			if (cmbIncarico != null) {
				
				CdtDTOPkLite[] dtoIncarico = new CdtDTOPkLite[cmbIncarico.length];

				for (int i = 0; i < cmbIncarico.length; i++) {
					
					CdtDTOPkLite obj = new CdtDTOPkLite();

					//VALORE
					obj.setPkid( ((GpxDACCurriculum) (cmbIncarico[i].getComboValue()) ).getPkid() );
					//STRINGA DA VISUALIZZARE
					obj.setAsString( cmbIncarico[i].toString() );
					dtoIncarico[i] = obj;
				}
		            
		            return dtoIncarico;
		            
				} else {
					return new CdtDTOPkLite[0];
				}
				
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * Saves one item from the edit form. The employment and person are rebuilt from the DTO, with
	 * anagUnica and tplinealav replaced by records re-read by key. CRUD 0 with no pkid starts a
	 * new entity marked created. CRUD 2 loads the stored entity and marks it updated. Any other
	 * pair fills a fresh entity with neither call. The DTO passed in is returned, and a new row's
	 * key is not copied back to it.
	 */
	public GpxDTOVoxcomCustom saveProposta(AutCFGUserSession session, GpxDTOVoxcomCustom dtoVoxcomCustom) throws WebException {

		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		
		GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
		
		GpxDACVoce dacVoce = new GpxDACVoce();

	try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

		// getVoce() and its pkid must be non-null; the voce is loaded first.
		dacVoce = (GpxDACVoce)blgPersonale.read(session, dacVoce, dtoVoxcomCustom.getVoce().getPkid());

		GpxDACVoxcom dacVoxcomEdit = new GpxDACVoxcom();
		GpxDACRaplav dacRaplav = raplavMapper.toDAC( dtoVoxcomCustom.getRaplavcom() );
		GpxDACPersona dacPersona = personaMapper.toDAC(dtoVoxcomCustom.getRaplavcom().getPersona());

		// The person DTO must carry an anagUnica and a tplinealav with keys, since both are
		// dereferenced here.
		Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
		dacAnag = (An1DACAnagrafeUnica)blgPersonale.read( session, dacAnag, pkidDACAnag );
		
		dacTpline = (GpxDACTplinealav)blgComVoci.read( 
				session, 
				dacTpline, 
				dacPersona.getTplinealav().getPkid() );
		
		dacPersona.setAnagUnica(dacAnag);
		dacPersona.setTplinealav(dacTpline);
		dacRaplav.setPersona(dacPersona);
		
		if ((dtoVoxcomCustom.getCRUD() == 0) && (dtoVoxcomCustom.getPkid() == null)) {

		    dacVoxcomEdit.prepareForNewInsert();

		    dacVoxcomEdit.setCreated();
		    
		} else {

		    if (dtoVoxcomCustom.getCRUD() == 2) {

			dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read(session, dacVoxcomEdit, (dtoVoxcomCustom.getPkid()) );

			dacVoxcomEdit.setUpdated();
		    }
		}
		
		// Form fields are copied after the create/load branch, so they overwrite the values of a
		// loaded row.
		dacVoxcomEdit.setDtaInizio( dtoVoxcomCustom.getDtaInizio() );
		dacVoxcomEdit.setDtaFine( dtoVoxcomCustom.getDtaFine() );
		dacVoxcomEdit.setRaplavcom( dacRaplav );
		dacVoxcomEdit.setMsgErrorOnGrid( dtoVoxcomCustom.getMsgErrorOnGrid() );
		dacVoxcomEdit.setDesVoxagg( dtoVoxcomCustom.getDesVoxagg() );
		dacVoxcomEdit.setIdElabSelezionata( dtoVoxcomCustom.getIdElabSelezionata() );
		// The display name typed on the grid is set on the anagUnica record just loaded.
		dacVoxcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite( dtoVoxcomCustom.getRaplavcomNominativo() );
		dacVoxcomEdit.setDesProposta( dtoVoxcomCustom.getDesProposta() );
		dacVoxcomEdit.setImpDbvox( dtoVoxcomCustom.getImpDbvox() );
		dacVoxcomEdit.setImpVox( dtoVoxcomCustom.getImpVox() );
		dacVoxcomEdit.setQtaAnno( dtoVoxcomCustom.getQtaAnno() );
		dacVoxcomEdit.setQtaMese( dtoVoxcomCustom.getQtaMese() );
		dacVoxcomEdit.setQtaVox( dtoVoxcomCustom.getQtaVox() );
		dacVoxcomEdit.setVoce( dacVoce );
		
		// Saved through the personnel bean, not through the communication bean used for some of
		// the reads.
		blgPersonale.save(session, dacVoxcomEdit);
		
		return dtoVoxcomCustom;

		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Saves a batch of grid rows for one elab in a single bean call and reports per-row errors.
	 * Rows with CRUD 0 or no pkid become new entities, CRUD 3 rows are loaded and marked deleted,
	 * and CRUD 2 rows are loaded and marked updated; other values fill a fresh entity. Returns an
	 * empty array when the bean reports no errors; otherwise it returns the whole input list with
	 * the failing rows flagged.
	 */
	public GpxDTOVoxcomCustom[] salvaVoxcom(AutCFGUserSession session, List<GpxDTOVoxcomCustom> dtoVoxcomCustomList, Long idElab) throws WebException {

		List<GpxDACVoxcom> dacVoxcomList = new ArrayList<GpxDACVoxcom>();
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		
		GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
		
		// These holders are reused across rows and reassigned only when a row supplies a key. Each
		// is attached below under the same condition that loaded it, so a record left over from an
		// earlier row is never attached to a later one.
		GpxDACVoce dacVoce = new GpxDACVoce();
		GpxDACTipotass dacTipotass = new GpxDACTipotass();
		GpxDACDebito dacDebito = new GpxDACDebito();
		GpxDACEventopers dacEventopers = new GpxDACEventopers();
		GpxDACFondipenscat dacFondipenscat = new GpxDACFondipenscat();
		GpxDAC730importo dac730importo = new GpxDAC730importo();
		GpxDACCurriculum dacIncarico = new GpxDACCurriculum();
		
	try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
		
		for (GpxDTOVoxcomCustom dtoVoxcomCustom : dtoVoxcomCustomList) {

			GpxDACVoxcom dacVoxcomEdit = new GpxDACVoxcom();
			GpxDACRaplav dacRaplav = raplavMapper.toDAC( dtoVoxcomCustom.getRaplavcom() );
			GpxDACPersona dacPersona = personaMapper.toDAC(dtoVoxcomCustom.getRaplavcom().getPersona());
			
			// Per-row reads by key: the voce is always read, and the optional links only when the
			// DTO carries their key.
			dacVoce = (GpxDACVoce)blgPersonale.read(session, dacVoce, dtoVoxcomCustom.getVoce().getPkid());
			if(dtoVoxcomCustom.getTipotass() != null && dtoVoxcomCustom.getTipotass().getPkid() != null)
				dacTipotass = (GpxDACTipotass)blgPersonale.read(session, dacTipotass, dtoVoxcomCustom.getTipotass().getPkid());
			else new GpxDACTipotass();

			if(dtoVoxcomCustom.getValueDebito() != null)
				dacDebito = (GpxDACDebito)blgPersonale.read(session, dacDebito, dtoVoxcomCustom.getValueDebito());
			else new GpxDACDebito();
			
			if(dtoVoxcomCustom.getValueEventi() != null)
				dacEventopers = (GpxDACEventopers)blgPersonale.read(session, dacEventopers, dtoVoxcomCustom.getValueEventi());
			else new GpxDACEventopers();

			if(dtoVoxcomCustom.getValueFondiPens() != null)
				dacFondipenscat = (GpxDACFondipenscat)blgPersonale.read(session, dacFondipenscat, dtoVoxcomCustom.getValueFondiPens());
			else new GpxDACFondipenscat();

			if(dtoVoxcomCustom.getValueVox730() != null)
				dac730importo = (GpxDAC730importo)blgPersonale.read(session, dac730importo, dtoVoxcomCustom.getValueVox730());
			else new GpxDAC730importo();

			if(dtoVoxcomCustom.getValueIncarico() != null)
				dacIncarico = (GpxDACCurriculum)blgPersonale.read(session, dacIncarico, dtoVoxcomCustom.getValueIncarico());
			else new GpxDACCurriculum();
			
			// anagUnica and tplinealav are re-read and set on the person mapped from this row's
			// DTO, and that person is set on its employment.
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica)blgPersonale.read( session, dacAnag, pkidDACAnag );
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read( 
					session, 
					dacTpline, 
					dacPersona.getTplinealav().getPkid() );
			
			dacPersona.setAnagUnica(dacAnag);
			dacPersona.setTplinealav(dacTpline);
			dacRaplav.setPersona(dacPersona);
			
			// The test is an OR, so a row with no pkid is inserted whatever its CRUD value;
			// saveProposta requires both conditions.
			if ((dtoVoxcomCustom.getCRUD() == 0) || (dtoVoxcomCustom.getPkid() == null)) {

			    dacVoxcomEdit.prepareForNewInsert();

			    dacVoxcomEdit.setCreated();
			    
			} else {

				// CRUD 3 and CRUD 2 are tested separately. A row is loaded by its pkid for either,
				// and the two marks never apply to the same row.
				if (dtoVoxcomCustom.getCRUD() == 3){
					dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read(session, dacVoxcomEdit, (dtoVoxcomCustom.getPkid()) );
					dacVoxcomEdit.setDeleted();
				}

			    if (dtoVoxcomCustom.getCRUD() == 2) {

			    	dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read(session, dacVoxcomEdit, (dtoVoxcomCustom.getPkid()) );
			    	
			    	dacVoxcomEdit.setUpdated();
			    }
			}
			
			// Copied for every row after the branch above, deleted rows included.
			dacVoxcomEdit.setDtaInizio( dtoVoxcomCustom.getDtaInizio() );
			dacVoxcomEdit.setDtaFine( dtoVoxcomCustom.getDtaFine() );
			dacVoxcomEdit.setRaplavcom( dacRaplav );
			dacVoxcomEdit.setMsgErrorOnGrid( dtoVoxcomCustom.getMsgErrorOnGrid() );
			dacVoxcomEdit.setDesVoxagg( dtoVoxcomCustom.getDesVoxagg() );
			dacVoxcomEdit.setIdElabSelezionata( dtoVoxcomCustom.getIdElabSelezionata() );
			dacVoxcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite( dtoVoxcomCustom.getRaplavcomNominativo() );
			dacVoxcomEdit.setDesProposta( dtoVoxcomCustom.getDesProposta() );
			dacVoxcomEdit.setImpDbvox( dtoVoxcomCustom.getImpDbvox() );
			dacVoxcomEdit.setImpVox( dtoVoxcomCustom.getImpVox() );
			dacVoxcomEdit.setQtaAnno( dtoVoxcomCustom.getQtaAnno() );
			dacVoxcomEdit.setQtaMese( dtoVoxcomCustom.getQtaMese() );
			dacVoxcomEdit.setQtaVox( dtoVoxcomCustom.getQtaVox() );
			dacVoxcomEdit.setCodComunicazione( dtoVoxcomCustom.getCodComunicazione() );

			// Each optional link is attached when the DTO has its key and set to null otherwise,
			// so saving a row without a key clears that link.
			if(dtoVoxcomCustom.getTipotass() != null && dtoVoxcomCustom.getTipotass().getPkid() != null)
				dacVoxcomEdit.setTipotass(dacTipotass);
			else dacVoxcomEdit.setTipotass(null);

			if(dtoVoxcomCustom.getValueDebito() != null)
				dacVoxcomEdit.setDebito(dacDebito);
			else dacVoxcomEdit.setDebito(null);

			if(dtoVoxcomCustom.getValueEventi() != null)
				dacVoxcomEdit.setEventopers(dacEventopers);
			else dacVoxcomEdit.setEventopers(null);

			if(dtoVoxcomCustom.getValueFondiPens() != null)
				dacVoxcomEdit.setFondipenscat(dacFondipenscat);
			else dacVoxcomEdit.setFondipenscat(null);

			if(dtoVoxcomCustom.getValueVox730() != null)
				dacVoxcomEdit.setImporto730(dac730importo);
			else dacVoxcomEdit.setImporto730(null);

			if(dtoVoxcomCustom.getValueIncarico() != null)
				dacVoxcomEdit.setCurrIncarico(dacIncarico);
			else dacVoxcomEdit.setCurrIncarico(null);

			dacVoxcomEdit.setVoce( dacVoce );
			
			dacVoxcomEdit.setQtaMeseal(dtoVoxcomCustom.getQtaMeseal());
			dacVoxcomEdit.setFlgCassa(dtoVoxcomCustom.getFlgCassa());
			dacVoxcomEdit.setFlgComtassa(dtoVoxcomCustom.getFlgComtassa());
			dacVoxcomEdit.setFlgSospesa(dtoVoxcomCustom.getFlgSospesa());

			// Sets the relationship used for computation. A new row with a raplavcom key gets that
			// relationship loaded. Otherwise, when valueSelezionato is set, the relationship with
			// that key is loaded. With neither, an empty GpxDACRaplav is set.
			GpxDACRaplav gpxDACRaplav = new GpxDACRaplav();
			
			if( dtoVoxcomCustom.getPkid() == null 
					&& dtoVoxcomCustom.getRaplavcom() != null 
					&& dtoVoxcomCustom.getRaplavcom().getPkid() != null){
			
				gpxDACRaplav = (GpxDACRaplav)blgComVoci.read( 
						session, 
						new GpxDACRaplav(), 
						Long.valueOf( dtoVoxcomCustom.getRaplavcom().getPkid() ) );				
			} else if( dtoVoxcomCustom.getValueSelezionato() != null){
				
				gpxDACRaplav = (GpxDACRaplav)blgComVoci.read( 
						session, 
						new GpxDACRaplav(), 
						Long.valueOf( dtoVoxcomCustom.getValueSelezionato() ) );
			}
			
			dacVoxcomEdit.setRapLavCompute( gpxDACRaplav );
			
			dacVoxcomList.add(dacVoxcomEdit);
			
		}

		// The bean returns a list of two-element lists, each holding the index of a failing row in
		// dtoVoxcomCustomList and its message.
		List errRow = blgComVoci.salvaVoxCom(session, dacVoxcomList, idElab);

		if(errRow.size() == 0) {
			return new GpxDTOVoxcomCustom[0];
		} else {
			for (int j = 0; j < errRow.size(); j++) {
				// Example: an entry [2, "msg"] sets msgErrorOnGrid to "msg" and flgErrore to true
				// on the third input DTO. Rows without an entry are returned unchanged.
				int row = ((Integer) ((List) errRow.get(j)).get(0)).intValue();
				String desErr = (String) ((List) errRow.get(j)).get(1);
				if (dtoVoxcomCustomList.get(row) != null) {
					dtoVoxcomCustomList.get(row).setMsgErrorOnGrid(desErr);
					dtoVoxcomCustomList.get(row).setFlgErrore(true);
				}
			}
			return dtoVoxcomCustomList.toArray(new GpxDTOVoxcomCustom[0]);
		}


		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}

	
	/**
	 * Passes the listed rows to the bean's deleteVoxCom and returns its outcome. Each row is
	 * loaded by its pkid and marked deleted only when CRUD is 3. It is then refreshed from the DTO
	 * with the same re-read voce, anagUnica and tplinealav as the save paths. Rows with other CRUD
	 * values are still included in the list.
	 */
	public CdtDTOOptional<Boolean> deleteVoxCom(
			AutCFGUserSession session, 
			List<GpxDTOVoxcomCustom> dtoVoxcomCustomList) 
					throws WebException {
		
		List<GpxDACVoxcom> dacVoxcomList = new ArrayList<GpxDACVoxcom>();
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		
		GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
		
		GpxDACVoce dacVoce = new GpxDACVoce();

	try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
		
		for (GpxDTOVoxcomCustom dtoVoxcomCustom : dtoVoxcomCustomList) {

			GpxDACVoxcom dacVoxcomEdit = new GpxDACVoxcom();
			GpxDACRaplav dacRaplav = raplavMapper.toDAC( dtoVoxcomCustom.getRaplavcom() );
			GpxDACPersona dacPersona = personaMapper.toDAC(dtoVoxcomCustom.getRaplavcom().getPersona());
			
			dacVoce = (GpxDACVoce)blgPersonale.read(session, dacVoce, dtoVoxcomCustom.getVoce().getPkid());
			
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica)blgPersonale.read( session, dacAnag, pkidDACAnag );
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read( 
					session, 
					dacTpline, 
					dacPersona.getTplinealav().getPkid() );
			
			dacPersona.setAnagUnica(dacAnag);
			dacPersona.setTplinealav(dacTpline);
			dacRaplav.setPersona(dacPersona);
			
			// The stored entity replaces the empty instance, so pkid must be non-null here.
			dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read(session, dacVoxcomEdit, (dtoVoxcomCustom.getPkid()) );
			
			if (dtoVoxcomCustom.getCRUD() == 3){
				dacVoxcomEdit.setDeleted();
			}

			dacVoxcomEdit.setDtaInizio( dtoVoxcomCustom.getDtaInizio() );
			dacVoxcomEdit.setDtaFine( dtoVoxcomCustom.getDtaFine() );
			dacVoxcomEdit.setRaplavcom( dacRaplav );
			dacVoxcomEdit.setMsgErrorOnGrid( dtoVoxcomCustom.getMsgErrorOnGrid() );
			dacVoxcomEdit.setDesVoxagg( dtoVoxcomCustom.getDesVoxagg() );
			dacVoxcomEdit.setIdElabSelezionata( dtoVoxcomCustom.getIdElabSelezionata() );
			dacVoxcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite( dtoVoxcomCustom.getRaplavcomNominativo() );
			dacVoxcomEdit.setDesProposta( dtoVoxcomCustom.getDesProposta() );
			dacVoxcomEdit.setImpDbvox( dtoVoxcomCustom.getImpDbvox() );
			dacVoxcomEdit.setImpVox( dtoVoxcomCustom.getImpVox() );
			dacVoxcomEdit.setQtaAnno( dtoVoxcomCustom.getQtaAnno() );
			dacVoxcomEdit.setQtaMese( dtoVoxcomCustom.getQtaMese() );
			dacVoxcomEdit.setQtaVox( dtoVoxcomCustom.getQtaVox() );
			dacVoxcomEdit.setVoce( dacVoce );
			
			dacVoxcomEdit.setQtaMeseal(dtoVoxcomCustom.getQtaMeseal());
			dacVoxcomEdit.setFlgCassa(dtoVoxcomCustom.getFlgCassa());
			dacVoxcomEdit.setFlgComtassa(dtoVoxcomCustom.getFlgComtassa());
			dacVoxcomEdit.setFlgSospesa(dtoVoxcomCustom.getFlgSospesa());

			dacVoxcomList.add(dacVoxcomEdit);
			
		}
		
		Boolean esito = blgComVoci.deleteVoxCom(session, dacVoxcomList);
	
		return CdtDTOOptional.of(esito);

	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}

	}
	
	/**
	 * True when GpxDACTracvoxcom has at least one row; the whole table is read to decide.
	 */
	public boolean esistonoGpxDACTracvoxcom( AutCFGUserSession session ) throws WebException
	{
		try
		{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			boolean esito = false;

			List tmp = blgTabBase.readCollection( session, "select a from GpxDACTracvoxcom a", new Object[0]).getList();

			if(tmp.size()>0){ esito = true;}
			else { esito = false;}

			return esito;
		}catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Deletes one item by key. A null key returns false without calling any bean. Otherwise the
	 * row is loaded and passed to delete, and true is returned once delete returns.
	 */
	public boolean deleteP(AutCFGUserSession session, Long idVoxcom) throws WebException {
		
		try {
			if (idVoxcom == null) {
				return false;
			}
			GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxDACVoxcom dac = new GpxDACVoxcom();
			dac = (GpxDACVoxcom)blgComVoci.read(session, dac, (idVoxcom));
			blgComVoci.delete(session, dac);
			return true;
		}catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	/**
	 * Moves the listed items onto the elab in each DTO's valueElab. Each row is loaded by pkid,
	 * marked updated, refreshed from the DTO, detached from its payslip and given the elab, then
	 * saved one at a time. Returns true whenever no exception occurs. A failure partway leaves the
	 * earlier rows already passed to save.
	 */
	public CdtDTOOptional<Boolean> saveElabSelect(AutCFGUserSession session, List<GpxDTOVoxcomCustom> dtoVoxcomCustomList) throws WebException
	{
		
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		
		GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
		
		GpxDACVoce dacVoce = new GpxDACVoce();
		GpxDACElab dacElab = new GpxDACElab();
		GpxDACTipotass dacTipotass = new GpxDACTipotass();
		
		try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

		
		for (GpxDTOVoxcomCustom dtoVoxcomCustom : dtoVoxcomCustomList) {

			GpxDACVoxcom dacVoxcomEdit = new GpxDACVoxcom();
			GpxDACRaplav dacRaplav = raplavMapper.toDAC( dtoVoxcomCustom.getRaplavcom() );
			GpxDACPersona dacPersona = personaMapper.toDAC(dtoVoxcomCustom.getRaplavcom().getPersona());
			
			dacVoce = (GpxDACVoce)blgPersonale.read(session, dacVoce, dtoVoxcomCustom.getVoce().getPkid());
			
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica)blgPersonale.read( session, dacAnag, pkidDACAnag );
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read( 
					session, 
					dacTpline, 
					dacPersona.getTplinealav().getPkid() );
			
			// getValueElab() must be non-null; its longValue is the elab key.
			dacElab = (GpxDACElab)blgComVoci.read(session, dacElab, dtoVoxcomCustom.getValueElab().longValue());
			
			dacPersona.setAnagUnica(dacAnag);
			dacPersona.setTplinealav(dacTpline);
			dacRaplav.setPersona(dacPersona);
			
			// Unlike in salvaVoxcom, this holder is set to null when the row has no tipotass key.
			if (dtoVoxcomCustom.getTipotass() != null && dtoVoxcomCustom.getTipotass().getPkid() != null){
				dacTipotass = (GpxDACTipotass)blgPersonale.read(session, dacTipotass,dtoVoxcomCustom.getTipotass().getPkid());
			}else dacTipotass = null;

			dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read(session, dacVoxcomEdit, dtoVoxcomCustom.getPkid());
			dacVoxcomEdit.setUpdated();
			dacVoxcomEdit.setDtaInizio( dtoVoxcomCustom.getDtaInizio() );
			dacVoxcomEdit.setDtaFine( dtoVoxcomCustom.getDtaFine() );
			dacVoxcomEdit.setRaplavcom( dacRaplav );
			dacVoxcomEdit.setMsgErrorOnGrid( dtoVoxcomCustom.getMsgErrorOnGrid() );
			dacVoxcomEdit.setDesVoxagg( dtoVoxcomCustom.getDesVoxagg() );
			dacVoxcomEdit.setIdElabSelezionata( dtoVoxcomCustom.getIdElabSelezionata() );
			dacVoxcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite( dtoVoxcomCustom.getRaplavcomNominativo() );
			dacVoxcomEdit.setDesProposta( dtoVoxcomCustom.getDesProposta() );
			dacVoxcomEdit.setImpDbvox( dtoVoxcomCustom.getImpDbvox() );
			dacVoxcomEdit.setImpVox( dtoVoxcomCustom.getImpVox() );
			dacVoxcomEdit.setQtaAnno( dtoVoxcomCustom.getQtaAnno() );
			dacVoxcomEdit.setQtaMese( dtoVoxcomCustom.getQtaMese() );
			dacVoxcomEdit.setQtaVox( dtoVoxcomCustom.getQtaVox() );
			dacVoxcomEdit.setVoce( dacVoce );
			
			dacVoxcomEdit.setQtaMeseal(dtoVoxcomCustom.getQtaMeseal());
			dacVoxcomEdit.setFlgCassa(dtoVoxcomCustom.getFlgCassa());
			dacVoxcomEdit.setFlgComtassa(dtoVoxcomCustom.getFlgComtassa());
			dacVoxcomEdit.setFlgSospesa(dtoVoxcomCustom.getFlgSospesa());
			
			// The payslip link is cleared, and the elab is set directly through setDacElab.
			dacVoxcomEdit.setCedolino(null);
			dacVoxcomEdit.setDacElab(dacElab);
			
			if(dtoVoxcomCustom.getTipotass() != null && dtoVoxcomCustom.getTipotass().getPkid() != null)
				dacVoxcomEdit.setTipotass(dacTipotass);
			else dacVoxcomEdit.setTipotass(null);

			blgComVoci.save(session, dacVoxcomEdit);
			
		}

		Boolean esito = true;
		
		return CdtDTOOptional.of(esito);

		} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
		}
	}
	
/**
 * Lists, as key/text pairs, the elabs for the entecontr and grppaga whose codStatoelab is "0" or
 * "1", ordered by year then progressive. When the DTO has a selected elab, only later ones are
 * kept. Example: qtaAnnoelab Y and qtaProgelab 5 keep progressives 6 and above in year Y, plus
 * every progressive in any later year.
 */
public CdtDTOPkLite[] caricaElab(AutCFGUserSession session, GpxDTOVoxcomCustom gpxDTOVoxcomCustom, Long idEntecontr, Long idGrppaga, 
		String codStatoelab, Integer qtaAnnoelab, Integer qtaProgelab) throws WebException{
	
	
	try {
		
		GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        List p = new ArrayList();
        StringBuffer sb = new StringBuffer();

        p.add(idEntecontr);
        p.add(idGrppaga);
        // The status codes are bound as strings for the two placeholders of the IN list.
        p.add("0");
        p.add("1");
        sb.append("select elab from GpxDACElab elab join fetch elab.entecontr join fetch elab.grppaga where elab.entecontr.pkid = ? and elab.grppaga.pkid= ? and elab.codStatoelab in ( ?, ?)");

        if (gpxDTOVoxcomCustom.getIdElabSelezionata() != null) {
			sb.append(" and (( elab.qtaAnnoelab = ? and elab.qtaProgelab > ?) or (elab.qtaAnnoelab > ?))");
			p.add(qtaAnnoelab);
			p.add(qtaProgelab);
			p.add(qtaAnnoelab);
        }
        sb.append("order by elab.qtaAnnoelab, elab.qtaProgelab");
        Object[] params = new Object[p.size()];
        params =  p.toArray(params);

        List lstContr = blgTabBase.readCollection( session, sb.toString(), params).getList();
        
        CtlComboBoxElement[] cmbElab = (CtlComboBoxElement[]) lstContr.toArray(new CtlComboBoxElement[lstContr.size()]);
        GpxDACElab[] dac = (GpxDACElab[]) lstContr.toArray(new GpxDACElab[lstContr.size()]);
		
		if (cmbElab != null) {
			CdtDTOPkLite[] dtoElab = new CdtDTOPkLite[cmbElab.length];

			// Each entry's text comes from the elab's toString.
			for (int i = 0; i < dac.length; i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(dac[i].getPkid());
				obj.setAsString(dac[i].toString());
				dtoElab [i] = obj;
			}
			return dtoElab;
		} else {
			return new CdtDTOPkLite[0];
		}

	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}
}	

/**
 * Finds the payslip for an elab and matricola and returns it with its employment and person
 * reloaded. When several payslips match, the first row's key is used. When none match, a new
 * GpxDACCedolino is mapped as is.
 */
public GpxDTOCedolino getCedolino(AutCFGUserSession session, Long idElab, Integer numMatricola) throws WebException{
	
	try {
		
		GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

        GpxBLGElab blgElab = CdtBeanBuilder.getBlg(GpxBLGElab.class);
        GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

		GpxDTOCedolino dtoCed = new GpxDTOCedolino();
		GpxDACRaplav dacRaplav = new GpxDACRaplav();
		GpxDACPersona dacPersona = new GpxDACPersona();

		GpxRaplavMapper raplavMapper =  Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
		
		
        List p = new ArrayList();
        StringBuffer sb = new StringBuffer();

        p.add(idElab);
        p.add(numMatricola);
        sb.append("select ced from GpxDACCedolino ced where ced.elab.pkid = ? and ced.raplav.numMatricola= ? ");

        Object[] params = new Object[p.size()];
        params =  p.toArray(params);

        List lstContr = blgTabBase.readCollection( session, sb.toString(), params).getList();
        
        GpxDACCedolino[] dac = (GpxDACCedolino[]) lstContr.toArray(new GpxDACCedolino[lstContr.size()]);
        
        for (int i = 0; i< dac.length; i++) {
				
        	dtoCed.setPkid(dac[0].getPkid());
        }
        
        
		GpxDACCedolino dacCedolino = new GpxDACCedolino();
		GpxCedolinoMapper cedolinoMapper =  Mappers.getMapper(GpxCedolinoMapper.class);
		
		// The payslip is loaded only when a key was found; otherwise the new empty instance is
		// mapped.
		if(dtoCed.getPkid() != null ){
			dacCedolino = (GpxDACCedolino)blgElab.read(
					session, 
					dacCedolino, 
					dtoCed.getPkid()
					);
		}
		

		GpxDTOCedolino dto =  cedolinoMapper.toDTO(dacCedolino);
		
		// The employment and person are reloaded by key. The loaded person is set on the
		// employment DTO, which is set on the result.
		if(dto.getRaplav() != null ){
			
			dacRaplav = (GpxDACRaplav)blgPersonale.read(session, dacRaplav, dto.getRaplav().getPkid());
			GpxDTORaplav raplav = (GpxDTORaplav)raplavMapper.toDTO(dacRaplav);
			dto.setRaplav(raplav);
			
			dacPersona = (GpxDACPersona)blgPersonale.read(
					session, 
					dacPersona, 
					((GpxDTOPersona) dto.getRaplav().getPersona()).getPkid());
			
			GpxDTOPersona persona = personaMapper.toDTO(dacPersona);

			raplav.setPersona(persona);
		
		}
	return dto;
	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}
}

/**
 * Reads two ente-level switches, REGCONTABPRES and TPCOLCONT, through the static getInfo and
 * stores them in a GpxDTOParams.
 */
public GpxDTOParams getInfo(AutCFGUserSession session, Long idEnteaz) throws WebException{

	GpxDTOParams gpxDTOParams = new GpxDTOParams();
	gpxDTOParams.setbInfoReg( getInfo(session, "REGCONTABPRES", idEnteaz) );
	gpxDTOParams.setbInfoSerfin( getInfo(session, "TPCOLCONT", idEnteaz) );
	return gpxDTOParams;
}

/**
 * Reads the GpxDACInfo rows for one code and enteaz and turns the first row into a flag. For
 * REGCONTABPRES the flag is codUlt equal to "S"; for any other code it is codValinfo equal to "1".
 * With no rows the result is false.
 */
public static Boolean getInfo(AutCFGUserSession session, String codTpInfo, Long idEnteaz) throws WebException {
	
	boolean bInfo = false;
    String SQL = 
    "select info from GpxDACInfo info " +
    "where info.codTpinfo = ? and " +
    "info.enteaz.pkid = ? order by info.codTpinfo ";
		List tmp = null;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmp = blgTabBase.readCollection(session, SQL, new Object[]{codTpInfo, idEnteaz}).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	
		// Both exception branches throw, so tmp is non-null here.
		if (tmp.size() > 0) {

			GpxDACInfo dacInfoTpColCont = (GpxDACInfo) tmp.get(0);
			
			if(codTpInfo.equals("REGCONTABPRES")){
				bInfo = dacInfoTpColCont.getCodUlt().equals("S");
			} else {
				bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
			}
		}
	return bInfo;
}


/**
 * Returns the pkids of persons whose raplav overlaps the period and who have a LIVELLO curriculum
 * entry, overlapping that raplav, whose level belongs to the contract of entecontr enteContr,
 * within the personnel group idGrpPers.
 */
public Long[] getMyCriteriaEmpty(AutCFGUserSession session, GpxBLGGrpPersonale blgGrpPersonale, Long enteContr, 
		Long idEnteaz, Long idGrpPers, Integer idElab, Long dtaInTimestamp, Long dtaFinTimestamp) throws WebException{
	
	// The two epoch-millisecond arguments become Date values for binding, so dtaInTimestamp and
	// dtaFinTimestamp must be non-null.
	Timestamp tsDtaIn = new Timestamp(dtaInTimestamp);
	Date dtaIn = new Date(tsDtaIn.getTime());
	
	Timestamp tsDtaFin = new Timestamp(dtaFinTimestamp);
	Date dtaFin = new Date(tsDtaFin.getTime());

	
	StringBuffer sb = new StringBuffer();


	List<List<Long>> listaPersone = new ArrayList<List<Long>>();

	GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
	
	try {
		GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

		GpxBLGElab blgElab = CdtBeanBuilder.getBlg(GpxBLGElab.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

        // The contract of the entecontr row; its pkid is bound as the second parameter.
        String q = "select dac.contratto from GpxDACEntecontr dac where dac.pkid = ?";
        
        GpxDACContratto contratto = null;
        contratto = (GpxDACContratto)blgTabBase.readCollection(session, q, 
				new Object[]{enteContr}).getFirstDAC();
		
        GpxDTOPerGrpPersCustom dtoGrpPersCustom = caricaListaGrppers( 
				session, 
				blgGrpPersonale, 
				idGrpPers, 
				idElab,
				idEnteaz );

        listaPersone = dtoGrpPersCustom.getListaPersone2();
        // Four fixed values come first, in the order their placeholders appear in the where text:
        // curriculum type, contract key, period end for "rl.dtaInizio <= ?", and period start for
        // "rl.dtaFine >= ?". An employment therefore overlaps the period when it starts no later
        // than the end and ends no earlier than the start. Group ids follow from index 4, so with
        // nParGrpPers 3 the array has 7 slots.
        Object[] tmpParam = new Object[4 + dtoGrpPersCustom.getNParGrpPers()];
        tmpParam[0] = "LIVELLO";
		tmpParam[1] = contratto.getPkid();
		tmpParam[2] = dtaFin;
		tmpParam[3] = dtaIn;
		// Starts at 3 because the loop increments before writing, so the first id lands in slot 4.
		int ind = 3;
        if(dtoGrpPersCustom.getNParGrpPers() > 0){
        	
            for(int nx = 0; nx < listaPersone.size(); nx++) {
            	List objPers =  listaPersone.get(nx);
            	for(int ny = 0; ny < objPers.size(); ny++){
            		ind++;
            		tmpParam[ind] = objPers.get(ny);
            	}
            }
        }

        StringBuffer strSelectWhere = new StringBuffer();
        strSelectWhere.append("where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine");
		strSelectWhere.append(" and a.metaval.livello.contrev.contratto.pkid = ? and  rl.dtaInizio <= ? and rl.dtaFine >= ?");

		// Same three-case group restriction as the grid query, written against rl.persona.pkid.
		if(listaPersone == null || listaPersone.size() == 0){
			strSelectWhere.append(" and rl.persona.pkid = 0 ");
		} else {
		 if(listaPersone.size() != 1 || 
        		!listaPersone.get(0).get(0).equals(Long.valueOf(0))){
		        for (int n = 0; n < listaPersone.size(); n++){
					if (n == 0) {
				              strSelectWhere.append(" and ");
				              strSelectWhere.append("( rl.persona.pkid in ( ");
				              strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
							  strSelectWhere.append(" ) ");
							}else{
								strSelectWhere.append(" or rl.persona.pkid in ( ");
			                    strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
			                    strSelectWhere.append(" ) ");
							}
		        }
		        
		        strSelectWhere.append(" ) ");
		}
		}
		
        // Cross join of employments and curriculum entries, correlated on the person. There is no
        // distinct, so a person appears once per matching pair of employment and entry.
        sb.append("select rl.persona.pkid from GpxDACRaplav rl , " +
        "GpxDACCurriculum a join a.metaval join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto " +
        strSelectWhere.toString());
        
        // Each returned person key is reloaded, given its reloaded tplinealav and mapped, and its
        // pkid is read back. The result therefore has the query's length and order.
        List lstContr = blgTabBase.readCollection( session, sb.toString(), tmpParam ).getList();
        GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];
        for(int i=0; i < lstContr.size(); i++) {
			GpxDACPersona dacElem = new GpxDACPersona();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			Long  index = (Long) lstContr.get(i);
			dacElem = (GpxDACPersona)blgElab.read(session, dacElem, index);
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read(
					session, 
					dacTpline, 
					dacElem.getTplinealav().getPkid() );
			
			dacElem.setTplinealav(dacTpline);
			
			dacPersona[i] = dacElem;
		}
        GpxDTOPersona[] personaArray = personaMapper.toDTO(dacPersona);
        
        Long[] pkidArray = new Long[dacPersona.length];
        for(int i=0; i < personaArray.length; i++) {
			Long  index = personaArray[i].getPkid();
			pkidArray[i] = index;
		
		}

		return pkidArray;
	}catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}	
}

/**
 * Works like getMyCriteriaEmpty but also filters by numMatr. A string of digits is parsed and
 * matched exactly against rl.numMatricola; anything else is matched as "%numMatr%" against the
 * upper-cased person name. numMatr must be non-null.
 */
public Long[] getMyCriteria2(AutCFGUserSession session, GpxBLGGrpPersonale blgGrpPersonale, Long enteContr, 
		Long idEnteaz, Long idGrpPers, Integer idElab, Long dtaInTimestamp, Long dtaFinTimestamp, String numMatr) throws WebException{
	
	Timestamp tsDtaIn = new Timestamp(dtaInTimestamp);
	Date dtaIn = new Date(tsDtaIn.getTime());
	
	Timestamp tsDtaFin = new Timestamp(dtaFinTimestamp);
	Date dtaFin = new Date(tsDtaFin.getTime());

	
	StringBuffer sb = new StringBuffer();
	
	Integer numMatrNew = Integer.valueOf(0);
	
	// The pattern needs at least one digit, so an empty string takes the text path with "%%",
	// which matches any name. Digit strings that parse to 0, such as "0" or "000", also take the
	// text path, since 0 is the value numMatrNew starts with. Digit strings beyond int range make
	// parseInt throw NumberFormatException.
	if(numMatr.matches("[0-9]+")){
		numMatrNew = Integer.parseInt(numMatr);
	}
	
	List<List<Long>> listaPersone = new ArrayList<List<Long>>();

	GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
	
	try {
		GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

		GpxBLGElab blgElab = CdtBeanBuilder.getBlg(GpxBLGElab.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
		
        String q = "select dac.contratto from GpxDACEntecontr dac where dac.pkid = ?";
        
        GpxDACContratto contratto = null;
        contratto = (GpxDACContratto)blgTabBase.readCollection(session, q, 
				new Object[]{enteContr}).getFirstDAC();
	
        GpxDTOPerGrpPersCustom dtoGrpPersCustom = caricaListaGrppers( 
				session, 
				blgGrpPersonale, 
				idGrpPers, 
				idElab,
				idEnteaz );
        
        listaPersone = dtoGrpPersCustom.getListaPersone2();
        Object[] tmpParam;
        // Both branches fill the same five fixed slots. Only slot 4 differs, holding either the
        // Integer matricola or the like-pattern, and the group ids follow from slot 5.
        if(numMatrNew != 0) {
             tmpParam = new Object[5 + dtoGrpPersCustom.getNParGrpPers()];
	        tmpParam[0] = "LIVELLO";
			tmpParam[1] = contratto.getPkid();
			tmpParam[2] = dtaFin;
			tmpParam[3] = dtaIn;
			tmpParam[4] = numMatrNew;
			int ind = 4;
	        if(dtoGrpPersCustom.getNParGrpPers() > 0){
	            for(int nx = 0; nx < listaPersone.size(); nx++) {
	            	List objPers =  listaPersone.get(nx);
	            	for(int ny = 0; ny < objPers.size(); ny++){
	            		ind++;
	            		tmpParam[ind] = objPers.get(ny);
	            	}
	            }
	        }
		}
		else { 
			tmpParam = new Object[5 + dtoGrpPersCustom.getNParGrpPers()];
			tmpParam[0] = "LIVELLO";
			tmpParam[1] = contratto.getPkid();
			tmpParam[2] = dtaFin;
			tmpParam[3] = dtaIn;
			tmpParam[4] = "%" + numMatr + "%";
			int ind = 4;
	        if(dtoGrpPersCustom.getNParGrpPers() > 0){
	            for(int nx = 0; nx < listaPersone.size(); nx++) {
	            	List objPers =  listaPersone.get(nx);
	            	for(int ny = 0; ny < objPers.size(); ny++){
	            		ind++;
	            		tmpParam[ind] = objPers.get(ny);
	            	}
	            }
	        }
		}

        
        // Built as in getMyCriteriaEmpty, but only the part after the fixed conditions is used
        // below.
        StringBuffer strSelectWhere = new StringBuffer();
        strSelectWhere.append("where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine");
		strSelectWhere.append(" and a.metaval.livello.contrev.contratto.pkid = ? and  rl.dtaInizio <= ? and rl.dtaFine >= ?");

		if(listaPersone == null || listaPersone.size() == 0){
			strSelectWhere.append(" and rl.persona.pkid = 0 ");
		} else {
		 if(listaPersone.size() != 1 || 
        		!listaPersone.get(0).get(0).equals(Long.valueOf(0))){
		        for (int n = 0; n < listaPersone.size(); n++){
					if (n == 0) {
				              strSelectWhere.append(" and ");
				              strSelectWhere.append("( rl.persona.pkid in ( ");
				              strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
							  strSelectWhere.append(" ) ");
							}else{
								strSelectWhere.append(" or rl.persona.pkid in ( ");
			                    strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
			                    strSelectWhere.append(" ) ");
							}
		        }
		        
		        strSelectWhere.append(" ) ");
		}
		}
		
        // The whole fixed part, including the matricola or name condition, is written directly
        // into sb.
        if(numMatrNew != 0) {
	        sb.append("select rl.persona.pkid from GpxDACRaplav rl , " +
	        "GpxDACCurriculum a join a.metaval join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto " +
	        "where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine" +
	        " and a.metaval.livello.contrev.contratto.pkid = ? and  rl.dtaInizio <= ? and rl.dtaFine >= ? and rl.numMatricola = ?");
		}
		else {
				sb.append("select rl.persona.pkid from GpxDACRaplav rl , " +
		    	"GpxDACCurriculum a join a.metaval");
		
			sb.append(" join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto ");
			sb.append("where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and ");
			sb.append("rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine and a.metaval.livello.contrev.contratto.pkid = ? and ");
			sb.append("rl.dtaInizio <= ? and rl.dtaFine >= ? and ");
			sb.append("(UPPER(rl.persona.anagUnica.nominativo) like UPPER(?))");
		
		}
        
        // Appends what follows the first "rl.dtaFine >= ?" in strSelectWhere, which is the group
        // restriction alone: " and rl.persona.pkid = 0 ", " and ( rl.persona.pkid in ( ... ) ) "
        // or nothing. Its placeholders come after the fifth one, matching the order of tmpParam.
        sb.append(strSelectWhere.substring(strSelectWhere.indexOf("rl.dtaFine >= ?") + "rl.dtaFine >= ?".length()));
        // The query runs through the group bean passed in by the caller.
        List lstContr = blgGrpPersonale.readCollection( session, sb.toString(), tmpParam ).getList();
        GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];
        for(int i=0; i < lstContr.size(); i++) {
			GpxDACPersona dacElem = new GpxDACPersona();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			Long  index = (Long) lstContr.get(i);
			dacElem = (GpxDACPersona)blgElab.read(session, dacElem, index);
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read(
					session, 
					dacTpline, 
					dacElem.getTplinealav().getPkid() );
			
			dacElem.setTplinealav(dacTpline);
			
			dacPersona[i] = dacElem;
		}
        GpxDTOPersona[] personaArray = personaMapper.toDTO(dacPersona);
        
        Long[] pkidArray = new Long[dacPersona.length];
        for(int i=0; i < personaArray.length; i++) {
			Long  index = personaArray[i].getPkid();
			pkidArray[i] = index;
		
		}

		return pkidArray;
	}catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}	
}


/**
 * Returns the person key once per curriculum entry of that person whose metaval level belongs to a
 * contrev of the entecontr's contract, or an empty array when there is none. Each key is reloaded
 * with its tplinealav and mapped before being read back.
 */
public Long[] getMyCriteria2VisCed(AutCFGUserSession session, Long enteContr, boolean openFromVisCed,Long personaPkid) throws WebException{
	
	StringBuffer sb = new StringBuffer();

	GpxPersonaMapper personaMapper =  Mappers.getMapper(GpxPersonaMapper.class);
	
	try {
		GpxBLGTabBase blgTabBase =CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

		GpxBLGElab blgElab = CdtBeanBuilder.getBlg(GpxBLGElab.class);
		GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
		
		sb.append("select a.persona.pkid from GpxDACCurriculum a, GpxDACMetaval b, GpxDACLivello c,GpxDACContrev d, GpxDACEntecontr k where a.metaval.pkid = b.pkid and b.livello.pkid = c.pkid and c.contrev.pkid = d.pkid and  d.contratto.pkid = k.contratto.pkid and k.pkid = ? and a.persona.pkid = ? ");
		List lstContr = blgTabBase.readCollection( session, sb.toString(), new Object[]{enteContr,personaPkid}).getList();

        GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];
        for(int i=0; i < lstContr.size(); i++) {
			GpxDACPersona dacElem = new GpxDACPersona();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			Long  index = (Long) lstContr.get(i);
			dacElem = (GpxDACPersona)blgElab.read(session, dacElem, index);
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read(
					session, 
					dacTpline, 
					dacElem.getTplinealav().getPkid() );
			
			dacElem.setTplinealav(dacTpline);
			
			dacPersona[i] = dacElem;
		}
        GpxDTOPersona[] personaArray = personaMapper.toDTO(dacPersona);
        
        Long[] pkidArray = new Long[dacPersona.length];
        for(int i=0; i < personaArray.length; i++) {
			Long  index = personaArray[i].getPkid();
			pkidArray[i] = index;
		
		}

		return pkidArray;
	}catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}	
}

/**
 * Loads one tax type by key and maps it to its DTO.
 */
public GpxDTOTipotass getTipoTass(AutCFGUserSession session, Long idTipotass) throws WebException{
	
	try {

	GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
	GpxDACTipotass dacTipotass = new GpxDACTipotass();
	GpxTipotassMapper tipotassMapper =  Mappers.getMapper(GpxTipotassMapper.class);

	dacTipotass = (GpxDACTipotass)blgComVoci.read(
			session, 
			dacTipotass, 
			idTipotass
			);
	
	return tipotassMapper.toDTO(dacTipotass);

	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}
}

/**
 * Loads one voce by key and maps it to its DTO.
 */
public GpxDTOVoce getDTOVoce( AutCFGUserSession session, Long idVoce ) throws WebException{
	
	try {

	GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
	GpxDACVoce dacVoce = new GpxDACVoce();
	
	GpxVoceMapper voceMapper =  Mappers.getMapper(GpxVoceMapper.class);

	dacVoce = (GpxDACVoce)blgComVoci.read( session, dacVoce, idVoce );
	
	return voceMapper.toDTO( dacVoce );

	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}
}

/**
 * Returns [sum of qtaVox, sum of impVox, count] for the items of the elab that pass the same field
 * filters as riempiGrigliaVoxCom. A null elab returns the three-slot array, with every slot null,
 * without running a query.
 */
public Object[] calcolaTotali(AutCFGUserSession session, 
		GpxBLGTabBase blgTabBase, 
		GpxBLGComVoci blgComVoci, 
		GpxBLGGrpPersonale blgGrpPersonale, 
		GpxDTOVoxcomCustom gpxDTOVoxcomCustom,
		Long idGrpPers,
		Long idEnteaz) throws WebException {

    Object[] ricercaResult = new Object[3];
    
    StringBuffer sb = new StringBuffer();

    if(gpxDTOVoxcomCustom.getElab() == null) return ricercaResult;

    List p = new ArrayList();

    p.add( gpxDTOVoxcomCustom.getElab() );

    List<Double[]> result;
    
    try {
		// One aggregate row is expected. Each filter appends its clause and adds its value
		// together, as in the grid query.
		sb.append("SELECT SUM(vox.qtaVox),SUM(vox.impVox),COUNT(vox.pkid) from GpxDACVoxcom vox where vox.cedolino.elab.pkid = ?");
		
		if( gpxDTOVoxcomCustom.getIdentificativo() != null ){
			sb.append("and vox.cedolino.raplav.persona.anagUnica.pkid = ? ");	
			p.add( gpxDTOVoxcomCustom.getIdentificativo() );
		}
		
		if( gpxDTOVoxcomCustom.getMatricola() != null ){
	        sb.append("and vox.cedolino.raplav.numMatricola = ? ");
	        p.add( gpxDTOVoxcomCustom.getMatricola() );
		}
		
		if( gpxDTOVoxcomCustom.getNome() != null ){
			sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.nome) like UPPER(?) ");
			p.add( gpxDTOVoxcomCustom.getNome() + "%" );
		}
		
		if( gpxDTOVoxcomCustom.getCognome() != null ){
			sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.cognome) like UPPER(?) ");
			p.add( gpxDTOVoxcomCustom.getCognome() + "%" );
		}
		
		if( gpxDTOVoxcomCustom.getDataNascita() != null ){
			sb.append("and vox.cedolino.raplav.persona.anagUnica.dataNascita= ? ");
			p.add( gpxDTOVoxcomCustom.getDataNascita() );
		}
		
		if( gpxDTOVoxcomCustom.getNumVoce() != null ){
			sb.append("and vox.voce.numVoce= ? ");
			p.add( gpxDTOVoxcomCustom.getNumVoce() );
		}
		
		if( gpxDTOVoxcomCustom.getDesProposta() != null ){
			sb.append("and vox.desProposta= ? ");
			p.add( gpxDTOVoxcomCustom.getDesProposta() );
		}
		
		if( gpxDTOVoxcomCustom.getQtaAnno() != null ){
			sb.append("and vox.qtaAnno= ? ");
			p.add( gpxDTOVoxcomCustom.getQtaAnno() );
		}
        
		if( gpxDTOVoxcomCustom.getQtaMese() != null ){
			sb.append("and vox.qtaMese= ? ");
			p.add( gpxDTOVoxcomCustom.getQtaMese() );
		}
		if( gpxDTOVoxcomCustom.getCedolino() != null ){
			sb.append("and vox.cedolino.pkid= ? ");
			p.add( gpxDTOVoxcomCustom.getCedolino().getPkid() );
		}
        
        if( gpxDTOVoxcomCustom.getSrcMetaval() != null ){
        	
	    	if( gpxDTOVoxcomCustom.getRadCompVoce() ){
				sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.dtaInizio <= c.dtaFine and vox.dtaFine >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
				p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
			  }
	    	
	    	if( gpxDTOVoxcomCustom.getRadDataValuta() ){
				sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.cedolino.elab.dtaValuta <= c.dtaFine and vox.cedolino.elab.dtaValuta >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
				p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
			  }
        	
		}

		Object[] params = new Object[p.size()];
	    params = p.toArray(params);
        
        result = (List<Double[]>) blgTabBase.readCollection( session, sb.toString() , params).getList();
        
    } catch (RemoteException re){
        throw MsgExceptionHandler.handle(re);
    } catch (SagaException se){
     	throw MsgExceptionHandler.handle(se);
    }
    
    
    // Sums over no rows come back null and are stored as 0.0, while the count is stored as
    // returned. Example: no matching item gives [0.0, 0.0, 0].
    if(result != null && result.size() > 0 ){
    	Object[] res = result.get(0);
    	ricercaResult[0] = ( res[0] != null ? (Double)res[0] : Double.valueOf(0) ) ;
    	ricercaResult[1] = ( res[1] != null ? (Double)res[1] : Double.valueOf(0) );
    	ricercaResult[2] = res[2];
    }

    return ricercaResult;

  }

	/**
	 * In one bean call, marks deleted every item that the grid filters and group restriction
	 * select for the elab, regardless of paging and sort. Each fetched row is reloaded by pkid and
	 * refreshed from the fetched values with re-read voce, anagUnica and tplinealav. It is then
	 * marked deleted and passed to deleteVoxCom, whose result is returned.
	 */
	public CdtDTOOptional<Boolean> deleteVoxComTotal(AutCFGUserSession session, 
			GpxBLGTabBase blgTabBase, 
			GpxBLGComVoci blgComVoci, 
			GpxBLGGrpPersonale blgGrpPersonale, 
			GpxDTOVoxcomCustom gpxDTOVoxcomCustom,
			Long idGrpPers,
			Long idEnteaz) throws WebException {

		StringBuffer sb = new StringBuffer();
		List p = new ArrayList();
		
		p.add( gpxDTOVoxcomCustom.getElab() );
		
		sb.append("select vox from GpxDACVoxcom vox "
				+ "join fetch vox.cedolino "
				+ "join fetch vox.cedolino.raplav  "
				+ "join fetch vox.cedolino.raplav.persona "
				+ "join fetch vox.cedolino.raplav.persona.anagUnica "
				+ "join fetch vox.voce "
				+ "left join fetch vox.tipotass "
				+ "left join fetch vox.eventopers "
				+ "left join fetch vox.importo730 "
				+ "left join fetch vox.fondipenscat "
				+ " left join fetch vox.currIncarico "
				+ "join fetch vox.raplavcom "
				+ "join fetch vox.raplavcom.persona "
				+ "join fetch vox.raplavcom.persona.anagUnica "
				+ "join fetch vox.raplavcom.tprlav "
				+ "left join fetch vox.debito "
				+ "join fetch vox.cedolino.elab "
				+ "where vox.cedolino.elab.pkid = ? ");

		if( gpxDTOVoxcomCustom.getIdentificativo() != null ){
			sb.append("and vox.cedolino.raplav.persona.anagUnica.pkid = ? ");	
			p.add( gpxDTOVoxcomCustom.getIdentificativo() );
		}
		
		if( gpxDTOVoxcomCustom.getMatricola() != null ){
	        sb.append("and vox.cedolino.raplav.numMatricola = ? ");
	        p.add( gpxDTOVoxcomCustom.getMatricola() );
		}
		
		if( gpxDTOVoxcomCustom.getNome() != null ){
			sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.nome) like UPPER(?) ");
			p.add( gpxDTOVoxcomCustom.getNome() + "%" );
		}
		
		if( gpxDTOVoxcomCustom.getCognome() != null ){
			sb.append("and UPPER(vox.cedolino.raplav.persona.anagUnica.cognome) like UPPER(?) ");
			p.add( gpxDTOVoxcomCustom.getCognome() + "%" );
		}
		
		if( gpxDTOVoxcomCustom.getDataNascita() != null ){
			sb.append("and vox.cedolino.raplav.persona.anagUnica.dataNascita= ? ");
			p.add( gpxDTOVoxcomCustom.getDataNascita() );
		}
		
		if( gpxDTOVoxcomCustom.getNumVoce() != null ){
			sb.append("and vox.voce.numVoce= ? ");
			p.add( gpxDTOVoxcomCustom.getNumVoce() );
		}
		
		if( gpxDTOVoxcomCustom.getDesProposta() != null ){
			sb.append("and vox.desProposta= ? ");
			p.add( gpxDTOVoxcomCustom.getDesProposta() );
		}
		
		if( gpxDTOVoxcomCustom.getQtaAnno() != null ){
			sb.append("and vox.qtaAnno= ? ");
			p.add( gpxDTOVoxcomCustom.getQtaAnno() );
		}
        
		if( gpxDTOVoxcomCustom.getQtaMese() != null ){
			sb.append("and vox.qtaMese= ? ");
			p.add( gpxDTOVoxcomCustom.getQtaMese() );
		}
		if( gpxDTOVoxcomCustom.getCedolino() != null ){
			sb.append("and vox.cedolino.pkid= ? ");
			p.add( gpxDTOVoxcomCustom.getCedolino().getPkid() );
		}
        
        if( gpxDTOVoxcomCustom.getSrcMetaval() != null ){
        	
	    	if( gpxDTOVoxcomCustom.getRadCompVoce() ){
				sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.dtaInizio <= c.dtaFine and vox.dtaFine >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
				p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
			  }
	    	
	    	if( gpxDTOVoxcomCustom.getRadDataValuta() ){
				sb.append("and vox.cedolino.raplav.persona.pkid in (select c.persona.pkid from GpxDACCurriculum c where vox.cedolino.elab.dtaValuta <= c.dtaFine and vox.cedolino.elab.dtaValuta >= c.dtaInizio and c.metaval.tpmeta.codTpmeta = 'PERSCONTAB' and c.metaval.codVallst = ? )");
				p.add( gpxDTOVoxcomCustom.getSrcMetaval().getCodVallst() );
			  }
		}
		
		// Group handling matches riempiGrigliaVoxCom: the ids are added to p after the filter
		// values, in the same order as their IN placeholders.
		GpxDTOPerGrpPersCustom dtoGrpPersCustom = caricaListaGrppers( 
				session, 
				blgGrpPersonale, 
				idGrpPers, 
				gpxDTOVoxcomCustom.getElab(), 
				idEnteaz );

        Object[] tmpParam = new Object[dtoGrpPersCustom.getNParGrpPers()];
		
        int ind = -1;
        if(dtoGrpPersCustom.getNParGrpPers() > 0){
        	
            for(int nx = 0; nx < dtoGrpPersCustom.getListaPersone2().size(); nx++) {
            	List objPers = (List) dtoGrpPersCustom.getListaPersone2().get(nx);
            	for(int ny = 0; ny < objPers.size(); ny++){
            		ind++;
            		tmpParam[ind] = objPers.get(ny);
        			p.add( objPers.get(ny) );
            	}
            }
        }
		
        if(dtoGrpPersCustom.getListaPersone2() == null || dtoGrpPersCustom.getListaPersone2().size() == 0){
        	sb.append(" and vox.cedolino.raplav.persona.pkid = 0 ");
        } else {
        if(dtoGrpPersCustom.getListaPersone2().size() != 1 ||
        		!((List) dtoGrpPersCustom.getListaPersone2().get(0)).get(0).equals(Long.valueOf(0))){

            for (int n = 0; n < dtoGrpPersCustom.getListaPersone2().size(); n++) {

                if(n == 0){
                    String s = CdtUtils.buildQuestionMark( ((List) dtoGrpPersCustom.getListaPersone2().get(n)).size() );
                    sb.append(" and ( vox.cedolino.raplav.persona.pkid in ( " + s + ")");
                 }
                 else{
	                    String s = CdtUtils.buildQuestionMark( ((List) dtoGrpPersCustom.getListaPersone2().get(n)).size() );
	                    sb.append(" or vox.cedolino.raplav.persona.pkid in ( " + s + ")");
                 }

            }
            sb.append(") ") ;
        }
        }
        
		Object[] params = new Object[p.size()];
        params = p.toArray(params);

		GpxDACVoxcom[] dac = null;
		
		List<GpxDACVoxcom> dacVoxcomList = new ArrayList<GpxDACVoxcom>();
		An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		
		GpxDACVoce dacVoce = new GpxDACVoce();
		
	try {
		GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

		// Read without paging, so all matching rows go into the single delete call.
		List<GpxDACVoxcom> list = blgTabBase.readCollection( 
				session, 
				sb.toString(), 
				params ).getList();
		
		dac = new GpxDACVoxcom[list.size()];
		dac = list.toArray(dac);
		
		for(int i=0; i < dac.length; i++){

			GpxDACVoxcom dacVoxcomEdit = new GpxDACVoxcom();
			// The fetched employment and person are reused, with their anagUnica and tplinealav
			// replaced by reloaded records.
			GpxDACRaplav dacRaplav = dac[i].getRaplavcom();
			GpxDACPersona dacPersona = dac[i].getRaplavcom().getPersona();
			
			dacVoce = (GpxDACVoce)blgPersonale.read(session, dacVoce, dac[i].getVoce().getPkid() );
			
			Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica)blgPersonale.read( session, dacAnag, pkidDACAnag );
			
			dacTpline = (GpxDACTplinealav)blgComVoci.read( 
					session, 
					dacTpline, 
					dacPersona.getTplinealav().getPkid() );
			
			dacPersona.setAnagUnica(dacAnag);
			dacPersona.setTplinealav(dacTpline);
			dacRaplav.setPersona(dacPersona);
			
			dacVoxcomEdit = (GpxDACVoxcom)blgComVoci.read( session, dacVoxcomEdit, dac[i].getPkid() );

			dacVoxcomEdit.setDtaInizio( dac[i].getDtaInizio() );
			dacVoxcomEdit.setDtaFine( dac[i].getDtaFine() );
			dacVoxcomEdit.setRaplavcom( dacRaplav );
			dacVoxcomEdit.setMsgErrorOnGrid( dac[i].getMsgErrorOnGrid() );
			dacVoxcomEdit.setDesVoxagg( dac[i].getDesVoxagg() );
			dacVoxcomEdit.setIdElabSelezionata( dac[i].getIdElabSelezionata() );
			// The display name is taken from the fetched row's own anagUnica text.
			dacVoxcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite( dac[i].getRaplavcom().getPersona().getAnagUnica().toString() );
			dacVoxcomEdit.setDesProposta( dac[i].getDesProposta() );
			dacVoxcomEdit.setImpDbvox( dac[i].getImpDbvox() );
			dacVoxcomEdit.setImpVox( dac[i].getImpVox() );
			dacVoxcomEdit.setQtaAnno( dac[i].getQtaAnno() );
			dacVoxcomEdit.setQtaMese( dac[i].getQtaMese() );
			dacVoxcomEdit.setQtaVox( dac[i].getQtaVox() );
			dacVoxcomEdit.setVoce( dacVoce );
			
			dacVoxcomEdit.setQtaMeseal( dac[i].getQtaMeseal() );
			dacVoxcomEdit.setFlgCassa( dac[i].getFlgCassa() );
			dacVoxcomEdit.setFlgComtassa( dac[i].getFlgComtassa() );
			dacVoxcomEdit.setFlgSospesa( dac[i].getFlgSospesa() );
			
			// Set unconditionally here, whereas in deleteVoxCom it depends on CRUD.
			dacVoxcomEdit.setDeleted();

			dacVoxcomList.add(dacVoxcomEdit);
			
		}
		
		Boolean esito = blgComVoci.deleteVoxCom(session, dacVoxcomList);
	
		return CdtDTOOptional.of(esito);

	} catch (SagaException ex) {
		throw MsgExceptionHandler.handle(ex);
	} catch (RemoteException ex) {
		throw MsgExceptionHandler.handle(ex);
	}

	}

	
}
