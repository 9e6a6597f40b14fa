/*
 * Builds the rows of an absence statistics grid from one list of totals returned by
 * KrnBLGStatistiche, and supplies the justification groups with a fixed group code. getGrid passes
 * the filter's dates and ids to leggiAssenzePerlaPA and reads eight positional values from the
 * result. Each value becomes a labelled row, and six further rows are ratios of those values.
 * getGridRilevazione appends the fourteen rows in a fixed order. valorizzaRigaA and
 * getGridRilevazione are protected and can be overridden to change row A or the assembly.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.core.personale.lib.mapper.GpxTpgrgiustMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatAssenzePerlaPA;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatAssenzePerlaPAFilter;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatAssenzePerlaPA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGStatistiche;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnStatAssenzePerlaPAConnector {

	/**
	 * One static localizer, keyed to the KrnFRMStatAssenzePerlaPA class, supplies every row label
	 * by resource key and is shared by all instances.
	 */
	private static final LocLocalizator loc = new LocLocalizator(KrnFRMStatAssenzePerlaPA.class);
	
	public KrnStatAssenzePerlaPAConnector() throws WebException {
		
	}
	
	public List<KrnDTOStatAssenzePerlaPA> getGrid(AutCFGUserSession session, KrnDTOStatAssenzePerlaPAFilter filter) throws WebException {
		try {
			KrnBLGStatistiche blg = (KrnBLGStatistiche)CdtBeanBuilder.getBlg(KrnBLGStatistiche.class);
			// The result is read by position: indexes 0 to 7 feed rows A, B, C, C1, D, D1, E and F
			// in that order. Every element is converted through toString and Double.valueOf, so
			// each must print as a decimal number.
			List listaRighe = blg.leggiAssenzePerlaPA(session, filter.getDtaDaGiorno(), filter.getDtaAGiorno(), filter.getIdContrattoFasc(), filter.getIdEnteFasc(), filter.getIdQuadrFasc(), filter.getIdTpgrgiust());
			
			List<KrnDTOStatAssenzePerlaPA> gridRilevazione = new ArrayList<>();	
			// A null or empty result returns an empty grid; a non-empty one must hold at least
			// eight elements, since index 7 is always read.
			if(listaRighe != null && listaRighe.size() > 0) {
				KrnDTOStatAssenzePerlaPA rigaA = valorizzaRigaA(listaRighe);
				
				KrnDTOStatAssenzePerlaPA rigaB = new KrnDTOStatAssenzePerlaPA();
				rigaB.setDes1(loc.getResourceByKey("lblBToolTip"));
				rigaB.setValore1(Double.valueOf(listaRighe.get(1).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaC = new KrnDTOStatAssenzePerlaPA();
				rigaC.setDes1(loc.getResourceByKey("lblCToolTip"));
				rigaC.setValore1(Double.valueOf(listaRighe.get(2).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaC1 = new KrnDTOStatAssenzePerlaPA();
				rigaC1.setDes1(loc.getResourceByKey("lblC1ToolTip"));
				rigaC1.setValore1(Double.valueOf(listaRighe.get(3).toString()));		
				
				KrnDTOStatAssenzePerlaPA rigaD = new KrnDTOStatAssenzePerlaPA();
				rigaD.setDes1(loc.getResourceByKey("lblDToolTip"));
				rigaD.setValore1(Double.valueOf(listaRighe.get(4).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaD1 = new KrnDTOStatAssenzePerlaPA();
				rigaD1.setDes1(loc.getResourceByKey("lblD1ToolTip"));
				// D1 and every later row ending in 1 fill valore2 and divide by index 5, while
				// their counterparts fill valore1 and divide by index 4.
				rigaD1.setValore2(Double.valueOf(listaRighe.get(5).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaE = new KrnDTOStatAssenzePerlaPA();
				rigaE.setDes1(loc.getResourceByKey("lblEToolTip"));
				rigaE.setValore1(Double.valueOf(listaRighe.get(6).toString()));	
				
				KrnDTOStatAssenzePerlaPA rigaF = new KrnDTOStatAssenzePerlaPA();
				rigaF.setDes1(loc.getResourceByKey("lblFToolTip"));
				rigaF.setValore1(Double.valueOf(listaRighe.get(7).toString()));				
				
				KrnDTOStatAssenzePerlaPA rigaG = new KrnDTOStatAssenzePerlaPA();
				rigaG.setDes1(loc.getResourceByKey("lblGToolTip"));
				// Row G is index 0 over index 4; for example, 30 and 10 give 3.0.
				rigaG.setValore1(Double.valueOf(listaRighe.get(0).toString()) / Double.valueOf(listaRighe.get(4).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaG1 = new KrnDTOStatAssenzePerlaPA();
				rigaG1.setDes1(loc.getResourceByKey("lblG1ToolTip"));
				rigaG1.setValore2(Double.valueOf(listaRighe.get(0).toString()) / Double.valueOf(listaRighe.get(5).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaH = new KrnDTOStatAssenzePerlaPA();
				rigaH.setDes1(loc.getResourceByKey("lblHToolTip"));
				// Row H is index 2 over index 4; with 6 at index 2 and 10 at index 4 it is 0.6.
				rigaH.setValore1(Double.valueOf(listaRighe.get(2).toString()) / Double.valueOf(listaRighe.get(4).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaH1 = new KrnDTOStatAssenzePerlaPA();
				rigaH1.setDes1(loc.getResourceByKey("lblH1ToolTip"));
				rigaH1.setValore2(Double.valueOf(listaRighe.get(2).toString()) / Double.valueOf(listaRighe.get(5).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaI = new KrnDTOStatAssenzePerlaPA();
				rigaI.setDes1(loc.getResourceByKey("lblIToolTip"));
				rigaI.setValore1(CmnDoubleUtils.sommaDouble(Double.valueOf(listaRighe.get(0).toString()), Double.valueOf(listaRighe.get(2).toString())) / Double.valueOf(listaRighe.get(4).toString()));
				
				KrnDTOStatAssenzePerlaPA rigaI1 = new KrnDTOStatAssenzePerlaPA();
				rigaI1.setDes1(loc.getResourceByKey("lblI1ToolTip"));
				rigaI1.setValore2(CmnDoubleUtils.sommaDouble(Double.valueOf(listaRighe.get(0).toString()), Double.valueOf(listaRighe.get(2).toString())) / Double.valueOf(listaRighe.get(5).toString()));

				// Row order in the grid is set only by the argument order here, not by the order
				// in which the rows were built.
				gridRilevazione = getGridRilevazione(gridRilevazione, rigaA, rigaB, rigaC, rigaC1, rigaD, rigaD1, rigaE, rigaF, rigaG, rigaG1, rigaH, rigaH1, rigaI, rigaI1);
			}
			return gridRilevazione;
					
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Row A holds the raw value at index 0, the same value used as the numerator of rows G and G1.
	 */
	protected KrnDTOStatAssenzePerlaPA valorizzaRigaA(List listaRighe) {
		KrnDTOStatAssenzePerlaPA rigaA = new KrnDTOStatAssenzePerlaPA();
		rigaA.setDes1(loc.getResourceByKey("lblAToolTip"));
		rigaA.setValore1(Double.valueOf(listaRighe.get(0).toString()));
		return rigaA;
	}

	/**
	 * Appends the rows to the list it is given and returns that same list, so callers get the
	 * mutated input back.
	 */
	protected List<KrnDTOStatAssenzePerlaPA> getGridRilevazione(List<KrnDTOStatAssenzePerlaPA> gridRilevazione, KrnDTOStatAssenzePerlaPA rigaA, KrnDTOStatAssenzePerlaPA rigaB, KrnDTOStatAssenzePerlaPA rigaC, KrnDTOStatAssenzePerlaPA rigaC1, KrnDTOStatAssenzePerlaPA rigaD, KrnDTOStatAssenzePerlaPA rigaD1, KrnDTOStatAssenzePerlaPA rigaE, KrnDTOStatAssenzePerlaPA rigaF, KrnDTOStatAssenzePerlaPA rigaG, KrnDTOStatAssenzePerlaPA rigaG1, KrnDTOStatAssenzePerlaPA rigaH, KrnDTOStatAssenzePerlaPA rigaH1, KrnDTOStatAssenzePerlaPA rigaI, KrnDTOStatAssenzePerlaPA rigaI1) {
		gridRilevazione.add(rigaA);
		gridRilevazione.add(rigaB);
		gridRilevazione.add(rigaC);
		gridRilevazione.add(rigaC1);
		gridRilevazione.add(rigaD);
		gridRilevazione.add(rigaD1);
		gridRilevazione.add(rigaE);
		gridRilevazione.add(rigaF);
		gridRilevazione.add(rigaG);
		gridRilevazione.add(rigaG1);
		gridRilevazione.add(rigaH);
		gridRilevazione.add(rigaH1);
		gridRilevazione.add(rigaI);
		gridRilevazione.add(rigaI1);
		return gridRilevazione;
	}

	public List<GpxDTOTpgrgiust> getGiustif(AutCFGUserSession session) throws WebException {
		try {		
			KrnBLGTabBase blg = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			
			// The query selects only groups whose codTpgrp equals the single bound value.
			String sql = "select a from GpxDACTpgrgiust a where a.codTpgrp = ?";
			List<GpxDACTpgrgiust> dacTpgrgiust = blg.readCollection(session, sql, new Object[] { "AXPPA" }).getList();			
			// The MapStruct mapper converts the whole entity list to DTOs in one call.
			GpxTpgrgiustMapper mapper = Mappers.getMapper(GpxTpgrgiustMapper.class);
			return mapper.toDTO(dacTpgrgiust);

		} catch (java.rmi.RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
