package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubaltsogComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubcodnotaComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubdetfamComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonededExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremidettComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcomplExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimborsiExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtfrCustom;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtialtsogComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtsdettExtended;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucaltrientiComplete;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCunotaComplete;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperCubtsdiff;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAFISC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT11;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCUVOX730;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSUMCOLLAB;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubaltsogCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubcodnotaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubdetfamCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubonededExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubpremiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubpremidettCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcfamdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubprevcomplExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubrimborsiExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubrimpdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtfrCustomMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtialtsogCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCubtsdettExtendedMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCucaltrientiCompleteMapper;
import it.normenix.suite.personale.pri.mapper.CU.stampe.GpxCunotaCompleteMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770sxMapper;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCubtsdiffMapper;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtsdiff;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

// Private helpers that turn lists of raw rows or data access objects into DTO lists
// for the CU print reports.
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	
	
	/**
	 * Each row is read by position, so the query producing it must keep this column order: pkid,
	 * tiporl description, tassloc, tipotass description, localita code, net tax. A value of
	 * another Java type fails with ClassCastException, and a row with fewer than six elements
	 * fails with ArrayIndexOutOfBoundsException. A null cell casts to null and reaches the setter
	 * as null.
	 */
	private List<Object> mappingCAFISC(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCAFISC cafisc = new GpxDTOCAFISC();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setDesTiporl((String)obj[1]);
			cafisc.setTassloc((Long)obj[2]);
			cafisc.setDesTipotass((String)obj[3]);
			cafisc.setCodLocalita((String)obj[4]);
			cafisc.setImpImpostaNetta((Double)obj[5]);
			list.add(cafisc);
		}
		return list;
	}
	/**
	 * Same positional rule as mappingCAFISC, with six columns: pkid, nominativo, imponibile, then
	 * the trattce sum, trattce and trattcd amounts.
	 */
	private List<Object> mappingSUMCOLLAB(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOSUMCOLLAB cafisc = new GpxDTOSUMCOLLAB();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setNominativo((String)obj[1]);
			cafisc.setImpImponibile((Double)obj[2]);
			cafisc.setSumImpTrattce((Double)obj[3]);
			cafisc.setImpTrattce((Double)obj[4]);
			cafisc.setImpTrattcd((Double)obj[5]);
			list.add(cafisc);
		}
		return list;
	}
	/**
	 * Reuses GpxDTOSUMCOLLAB for a four-column row, so column 2 lands in ImpImponibprev rather
	 * than ImpImponibile, and column 3 in ImpTrattcd. The other SUMCOLLAB fields keep their
	 * defaults, so a report that reads them gets nothing from this mapping.
	 */
	private List<Object> mappingSUMEMENS(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOSUMCOLLAB cafisc = new GpxDTOSUMCOLLAB();
			cafisc.setPkid((Long)obj[0]);
			cafisc.setNominativo((String)obj[1]);
			cafisc.setImpImponibprev((Double)obj[2]);
			cafisc.setImpTrattcd((Double)obj[3]);
			list.add(cafisc);
		}
		return list;
	}
	
	/**
	 * Eleven columns: two descriptions, then nine amounts in the fixed order F00, M04, O10, Pr4,
	 * Pr5, Pr6, Sc1, Ss2, Z01. All nine are cast to Double, so reordering the query columns swaps
	 * amounts between fields without any exception.
	 */
	private List<Object> mappingCAPROSPT11(List<Object[]> lst){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCAPROSPT11 caprosptt11 = new GpxDTOCAPROSPT11 ();
			caprosptt11.setDesLookup((String)obj[0]);
			caprosptt11.setDesValore((String)obj[1]);
			caprosptt11.setF00((Double)obj[2]);
			caprosptt11.setM04((Double)obj[3]);
			caprosptt11.setO10((Double)obj[4]);
			caprosptt11.setPr4((Double)obj[5]);
			caprosptt11.setPr5((Double)obj[6]);
			caprosptt11.setPr6((Double)obj[7]);
			caprosptt11.setSc1((Double)obj[8]);
			caprosptt11.setSs2((Double)obj[9]);
			caprosptt11.setZ01((Double)obj[10]);
			list.add(caprosptt11);
		}
		return list;
	}
	
	/**
	 * Pattern shared by the mapper-based methods below. The input list is raw, so every element
	 * must be the DAC type named in the cast and the mapper result must be the named DTO type,
	 * otherwise ClassCastException. The mapper is fetched once and reused for every row. An empty
	 * list gives an empty list, and output order follows input order.
	 */
	private List<Object> mappingCUNOTA(List lst) throws WebException {
		GpxCunotaCompleteMapper mapper = Mappers.getMapper(GpxCunotaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCunota2022 dac = (GpxDACCunota2022) lst.get(i);
			GpxDTOCunotaComplete dto = (GpxDTOCunotaComplete) mapper.toDTO(dac);
			// pkid is overwritten with the anagrafica key reached through cua, persona and
			// anagUnica, whatever the mapper set. Any null link in this chain throws
			// NullPointerException and aborts the whole list.
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	
		
	private List<Object> mappingCUBPREVCFAMDETT(List lst) throws WebException {
		GpxCubprevcfamdettExtendedMapper mapper = Mappers.getMapper(GpxCubprevcfamdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcfamdett2022 dac = (GpxDACCubprevcfamdett2022) lst.get(i);
			GpxDTOCubprevcfamdettExtended dto = (GpxDTOCubprevcfamdettExtended) mapper.toDTO(dac);
			// Longer chain: the detail row reaches the person through its parent cubprevcfam and
			// then cub, and each link must be non-null.
			dto.setPkid(dac.getCubprevcfam().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingCUBPREMI(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubpremiExtendedMapper mapper = Mappers.getMapper(GpxCubpremiExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubpremi2022 dac = (GpxDACCubpremi2022) lst.get(i);
			GpxDTOCubpremiExtended dto = (GpxDTOCubpremiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	private List<Object> mappingONEDED(List lst) throws WebException {
		GpxCubonededExtendedMapper mapper = Mappers.getMapper(GpxCubonededExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCuboneded2022 dac = (GpxDACCuboneded2022) lst.get(i);
			GpxDTOCubonededExtended dto = (GpxDTOCubonededExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	private List<Object> mappingCUDETFAM(List lst) throws WebException {
		GpxCubdetfamCompleteMapper mapper = Mappers.getMapper(GpxCubdetfamCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubdetfam2022 dac = (GpxDACCubdetfam2022) lst.get(i);
			GpxDTOCubdetfamComplete dto = (GpxDTOCubdetfamComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mapping770BDETSEP(List lst) throws WebException {
		GpxCubtsdettExtendedMapper mapper = Mappers.getMapper(GpxCubtsdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtsdett2022 dac = (GpxDACCubtsdett2022) lst.get(i);
			GpxDTOCubtsdettExtended dto = (GpxDTOCubtsdettExtended) mapper.toDTO(dac);
			// Reaches the person through the parent cubts before cub, so that link must be
			// non-null as well.
			dto.setPkid(dac.getCubts().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mapping770BTFR(List lst) throws WebException {
		GpxCubtfrCustomMapper mapper = Mappers.getMapper(GpxCubtfrCustomMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtfr2022 dac = (GpxDACCubtfr2022) lst.get(i);
			GpxDTOCubtfrCustom dto = (GpxDTOCubtfrCustom) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingCUBPREMIDETT(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubpremidettCompleteMapper mapper = Mappers.getMapper(GpxCubpremidettCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubpremidett2022 dac = (GpxDACCubpremidett2022) lst.get(i);
			GpxDTOCubpremidettComplete dto = (GpxDTOCubpremidettComplete) mapper.toDTO(dac);
			// Reaches the person through the parent cubpremi before cub.
			dto.setPkid(dac.getCubpremi().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}


	
	private List<Object> mapping770BRIMPDT(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubrimpdettExtendedMapper mapper = Mappers.getMapper(GpxCubrimpdettExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubrimpdett2022 dac = (GpxDACCubrimpdett2022) lst.get(i);
			GpxDTOCubrimpdettExtended dto = (GpxDTOCubrimpdettExtended) mapper.toDTO(dac);
			// Reaches the person through the parent cubrimp before cub.
			dto.setPkid(dac.getCubrimp().getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}

	

	/**
	 * Returns a raw List rather than List<Object>, but builds its content the same way as the
	 * other methods.
	 */
	private List mappingELECUALTEN(List lst) throws WebException {
		GpxCucaltrientiCompleteMapper mapper = Mappers.getMapper(GpxCucaltrientiCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCucaltrienti2022 dac = (GpxDACCucaltrienti2022) lst.get(i);
			GpxDTOCucaltrientiComplete dto = (GpxDTOCucaltrientiComplete) mapper.toDTO(dac);
			// These rows hang directly off cua, so the chain to the person skips cub.
			dto.setPkid(dac.getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingELECUANNOT(List lst) throws WebException {
		GpxCubcodnotaCompleteMapper mapper = Mappers.getMapper(GpxCubcodnotaCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubcodnota2022 dac = (GpxDACCubcodnota2022) lst.get(i);
			GpxDTOCubcodnotaComplete dto = (GpxDTOCubcodnotaComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingCUBRIMBORSI(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubrimborsiExtendedMapper mapper = Mappers.getMapper(GpxCubrimborsiExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubrimborsi2022 dac = (GpxDACCubrimborsi2022) lst.get(i);
			GpxDTOCubrimborsiExtended dto = (GpxDTOCubrimborsiExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingCUBALTSOG(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubaltsogCompleteMapper mapper = Mappers.getMapper(GpxCubaltsogCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubaltsog2022 dac = (GpxDACCubaltsog2022) lst.get(i);
			GpxDTOCubaltsogComplete dto = (GpxDTOCubaltsogComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	private List<Object> mappingCUBTIALTSOG(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCubtialtsogCompleteMapper mapper = Mappers.getMapper(GpxCubtialtsogCompleteMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubtialtsog2022 dac = (GpxDACCubtialtsog2022) lst.get(i);
			GpxDTOCubtialtsogComplete dto = (GpxDTOCubtialtsogComplete) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * The only mapper-based method here that sets no pkid, so the DTO keeps whatever value the
	 * mapper gave it.
	 */
	private List<Object> mapping770sxL(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCu770sxMapper mapper = Mappers.getMapper(GpxCu770sxMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCu770sx dac = (GpxDACCu770sx) lst.get(i);
			GpxDTOCu770sx dto = (GpxDTOCu770sx) mapper.toDTO(dac);
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * Positional like the other Object[] mappings. Column 5 must come back as Integer, not Long,
	 * because of the Integer cast; the amount in column 7 must be Double.
	 */
	private List<Object> mappingCUVOX730(List<Object[]> lst, GpxDTOStampeControlloParams params){
		List<Object> list = new ArrayList<Object>();
		for(Object[] obj : lst) {
			GpxDTOCUVOX730 catab = new GpxDTOCUVOX730 ();
			catab.setPkid(((Long)obj[0]));
			catab.setCodiceFiscale((String)obj[1]);
			catab.setCognome((String)obj[2]);
			catab.setNome((String)obj[3]);
			catab.setDesElab((String)obj[4]);
			catab.setNumVoce((Integer)obj[5]);
			catab.setDesVoce((String)obj[6]);
			catab.setImpImpvox((Double)obj[7]);
			list.add(catab);
		}
		return list;
	}
	
	private List<Object> mappingCUPREVCOM(List lst) throws WebException {
		GpxCubprevcomplExtendedMapper mapper = Mappers.getMapper(GpxCubprevcomplExtendedMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCubprevcompl2022 dac = (GpxDACCubprevcompl2022) lst.get(i);
			GpxDTOCubprevcomplExtended dto = (GpxDTOCubprevcomplExtended) mapper.toDTO(dac);
			dto.setPkid(dac.getCub().getCua().getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;
	}
	
	/**
	 * The rows are cua records themselves, so pkid comes straight from persona without an
	 * intermediate parent.
	 */
	private List<Object> mappingCUAUCONDIP(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxCua2022Mapper mapper = Mappers.getMapper(GpxCua2022Mapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACCua2022 dac = (GpxDACCua2022) lst.get(i);
			GpxDTOCua2022 dto = (GpxDTOCua2022) mapper.toDTO(dac);
			dto.setPkid(dac.getPersona().getAnagUnica().getPkid());
			list.add(dto);
		}
		return list;	
	}
	
	private List<Object> mappingBTASSEP(List lst, GpxDTOStampeControlloParams params) throws WebException {
		GpxWrapperCubtsdiffMapper mapper = Mappers.getMapper(GpxWrapperCubtsdiffMapper.class);
		List list = new ArrayList();
		for(int i = 0; i < lst.size(); i++) {
			GpxDACWrapperCubtsdiff dac = (GpxDACWrapperCubtsdiff) lst.get(i);
			GpxDTOWrapperCubtsdiff dto = (GpxDTOWrapperCubtsdiff) mapper.toDTO(dac);
			// Instead of a pkid, this DTO carries a lite anagrafica DTO plus its nominativo. Both
			// read dac.getAnagUnica(), which must therefore be non-null for every row.
			dto.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			list.add(dto);
		}
		return list;	
	}
	
}
