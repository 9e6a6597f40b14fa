/*
 * Loads and saves the sections of a 2021 CU part-B record (the "cub" row), which hangs off a
 * parent cua row, and converts entities to DTOs and back with MapStruct mappers. Readers look up
 * the cub row by cua pkid and map it with the mapper for the requested section. Grid readers query
 * one child table by its parent pkid and map the whole result list. Each section saver maps the
 * DTO to an entity, reloads the cua and cu770 parents through completeCub2021, and merges child
 * rows where needed before saving. The two checked service exceptions, SagaException and
 * RemoteException, are both converted by MsgExceptionHandler.handle into the WebException each
 * public method declares.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCub2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubaltsog2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubbonaltsog2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubcodnota2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdetfam2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuboneded2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubonedetr2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubparttipred2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremidett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfam2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfamdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfondi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcompl2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubredest2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimbaltsost2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimborsi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimp2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimpdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfr2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfrdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtialtsog;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubts2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtsdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6BisOnDetr3;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCub2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubaltsog2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubbonaltsog2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubcodnota2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdetfam2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCuboneded2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubonedetr2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubparttipred2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubpremi2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubpremidett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfam2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfamdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfondi2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcompl2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubredest2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimbaltsost2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimborsi2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimp2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimpdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtfr2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtfrdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtialtsogMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubts2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtsdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part10ConguagliMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part11PremiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part12CarichiFamMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part13RimborsiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part14CampioneMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part16NoteMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part1RedditiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part2AssFiscale1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part3AssFiscale2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part4AssFiscale3Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part5OnDetr1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6BisOnDetr3Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part6OnDetr2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part7PrevOnMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part8AltriDatiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part9ReddImpostaMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.cu.GpxDACCubtialtsog;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubaltsog2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubbonaltsog2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubcodnota2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubdetfam2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCuboneded2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubonedetr2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubparttipred2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremidett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfam2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfamdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfondi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcompl2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubredest2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimbaltsost2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimborsi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimp2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimpdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfr2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfrdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubts2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtsdett2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxExtractCUParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to the CU business bean, the cub DTO, the cub entity and the
 * cub mapper. The methods below obtain their own bean instances through CdtBeanBuilder on every
 * call, so the class keeps no fields or state of its own between calls.
 */
public class GpxCub2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCub2021, GpxDACCub2021, GpxCub2021Mapper> {
	/**
	 * Only forwards the four class tokens to CdtCrudConnector; any WebException comes from the
	 * superclass constructor.
	 */
	public GpxCub2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCub2021> dtoClass, Class<GpxDACCub2021> dacClass,
			Class<GpxCub2021Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a one-element list holding the DTO for the section named by nodeB. The cub row is
	 * found by cua pkid and only the first result is used. For most codes the cub entity is mapped
	 * directly. For PO, RTS, P and CN a child row is read first and attached to the entity, so the
	 * section mapper can include it. If no cub row exists, or nodeB matches no code, the single
	 * element is a bare Object. nodeB is only dereferenced once a row is found, so a null nodeB
	 * throws NullPointerException only in that case.
	 */
	public List<Object> getCub2021Part(AutCFGUserSession session, Long pkidCua, String nodeB) throws WebException {
		List<Object> lstObject = new ArrayList<Object>();
		// Default element returned when no branch assigns a DTO, so callers always get a list of
		// size one rather than an empty list.
		Object dtoPart = new Object(); 
		// Holds the cub primary key once the row is found; it is the parameter for the child-table
		// queries in the PO, RTS, P and CN branches.
		Long pkidCub = null;
		
		try {
			// GpxBLGTabBase is used here only for generic reads through readCollection.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Positional-parameter query over the cub entity filtered by its parent cua pkid; if
			// several rows match, only index 0 is used below.
			String SQL = "select dac from GpxDACCub2021 dac where dac.cua.pkid = ?";
			List<GpxDACCub2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCua }).getList();
			
			if (lstResult.size() > 0) {
				pkidCub = lstResult.get(0).getPkid();
				
				// Codes are compared with String.equals, so they are case-sensitive: "rr" matches
				// no branch and yields the bare Object.
				if (nodeB.equals("RR")) {
					GpxCub2021Part1RedditiMapper	part1RedditiMapper = Mappers.getMapper(GpxCub2021Part1RedditiMapper.class);
					dtoPart = part1RedditiMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("AF1")) {
					GpxCub2021Part2AssFiscale1Mapper part2AssFiscale1Mapper = Mappers.getMapper(GpxCub2021Part2AssFiscale1Mapper.class);
					dtoPart = part2AssFiscale1Mapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("AF2")) {
					GpxCub2021Part3AssFiscale2Mapper part3AssFiscale2Mapper = Mappers.getMapper(GpxCub2021Part3AssFiscale2Mapper.class);
					dtoPart = part3AssFiscale2Mapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("AF3")) {
					GpxCub2021Part4AssFiscale3Mapper part4AssFiscale3Mapper = Mappers.getMapper(GpxCub2021Part4AssFiscale3Mapper.class);
					dtoPart = part4AssFiscale3Mapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("OD1")) {
					GpxCub2021Part5OnDetr1Mapper part5OnDetr1Mapper = Mappers.getMapper(GpxCub2021Part5OnDetr1Mapper.class);
					dtoPart = part5OnDetr1Mapper.toDTO(lstResult.get(0));

				} else if (nodeB.equals("OD2")) {
					GpxCub2021Part6OnDetr2Mapper part6OnDetr2Mapper = Mappers.getMapper(GpxCub2021Part6OnDetr2Mapper.class);
					dtoPart = part6OnDetr2Mapper.toDTO(lstResult.get(0));

				} else if (nodeB.equals("OD3")) {
					GpxCub2021Part6BisOnDetr3Mapper	part6BisOnDetr3Mapper = Mappers.getMapper(GpxCub2021Part6BisOnDetr3Mapper.class);
					dtoPart = part6BisOnDetr3Mapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("PO")) {
					// Reads the prevcfam child of this cub and attaches only its first row to the
					// entity before mapping. With no child row the entity keeps whatever prevcfam
					// reference it had when loaded.
					String SQLCubprevcfam2021 = "select a from GpxDACCubprevcfam2021 a where a.cub.pkid = ? ";
					List<GpxDACCubprevcfam2021> lstCubprevcfam2021 = blgTabBase.readCollection(session, SQLCubprevcfam2021, new Object[] { pkidCub }).getList();

					if (lstCubprevcfam2021.size() > 0) {
						lstResult.get(0).setDacCubprevcfam(lstCubprevcfam2021.get(0));
					}

					GpxCub2021Part7PrevOnMapper part7PrevOnMapper = Mappers.getMapper(GpxCub2021Part7PrevOnMapper.class);
					dtoPart = part7PrevOnMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("AD")) {
					GpxCub2021Part8AltriDatiMapper part8AltriDatiMapper = Mappers.getMapper(GpxCub2021Part8AltriDatiMapper.class);
					dtoPart = part8AltriDatiMapper.toDTO(lstResult.get(0));

				} else if (nodeB.equals("RTS")) {
					// The RTS section needs two children, the ts row and the rimp row, both read
					// by cub pkid. Each is attached only if present, and only its first row is
					// used.
					String SQLCubts2021 = "select a from GpxDACCubts2021 a where a.cub.pkid = ? ";
					List<GpxDACCubts2021> lstCubts2021 = blgTabBase.readCollection(session, SQLCubts2021, new Object[] { pkidCub }).getList();
					
					String SQLCubrimp2021 = "select a from GpxDACCubrimp2021 a where a.cub.pkid = ? ";
					List<GpxDACCubrimp2021> lstCubrimp2021 = blgTabBase.readCollection(session, SQLCubrimp2021, new Object[] { pkidCub }).getList();
					
					// rimp is attached before ts. The two setters touch different properties, so
					// the order of these two blocks does not change the mapped result.
					if (lstCubrimp2021.size() > 0) {
						lstResult.get(0).setDacCubrimp(lstCubrimp2021.get(0));
					}
					
					if (lstCubts2021.size() > 0) {
						lstResult.get(0).setDacCubts(lstCubts2021.get(0));
					}
					
					// Mapping runs after both attachments, so the section DTO reflects the
					// children read just above.
					GpxCub2021Part9ReddImpostaMapper	 part9ReddImpostaMapper = Mappers.getMapper(GpxCub2021Part9ReddImpostaMapper.class);
					dtoPart = part9ReddImpostaMapper.toDTO(lstResult.get(0));

				} else if (nodeB.equals("C")) {
					GpxCub2021Part10ConguagliMapper part10ConguagliMapper = Mappers.getMapper(GpxCub2021Part10ConguagliMapper.class);
					dtoPart = part10ConguagliMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("P")) {
					// Attaches the first premi child row, if any, so the Part 11 mapper can expose
					// it together with the cub fields.
					String SQLCubpremi2021 = "select a from GpxDACCubpremi2021 a where a.cub.pkid = ? ";
					List<GpxDACCubpremi2021> lstCubpremi2021 = blgTabBase.readCollection(session, SQLCubpremi2021, new Object[] { pkidCub }).getList();
					
					if (lstCubpremi2021.size() > 0) {
						lstResult.get(0).setDacCubpremi(lstCubpremi2021.get(0));
					}

					GpxCub2021Part11PremiMapper part11PremiMapper = Mappers.getMapper(GpxCub2021Part11PremiMapper.class);
					dtoPart = part11PremiMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("CF")) {
					GpxCub2021Part12CarichiFamMapper part12CarichiFamMapper = Mappers.getMapper(GpxCub2021Part12CarichiFamMapper.class);
					dtoPart = part12CarichiFamMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("R")) {
					GpxCub2021Part13RimborsiMapper 		 part13RimborsiMapper = Mappers.getMapper(GpxCub2021Part13RimborsiMapper.class);
					// The cast lets the code set the rimborsi link below, which the generic toDTO
					// result type does not expose.
					GpxDTOCub2021Part13Rimborsi part13 = (GpxDTOCub2021Part13Rimborsi) part13RimborsiMapper.toDTO(lstResult.get(0));
					
					// Builds a lightweight link carrying the cub pkid, not a child pkid, labelled
					// with a fixed Italian and a fixed German caption.
					CdtDTOPkLite rimborsi = new CdtDTOPkLite();
					
					rimborsi.setPkid(lstResult.get(0).getPkid());
					rimborsi.setAsString("Rimborsi");
					rimborsi.setAsString2("Rückerstattungen");
					
					part13.setRimborsi(rimborsi);
					dtoPart = part13;

				} else if (nodeB.equals("CITA")) {
					GpxCub2021Part14CampioneMapper 		 part14CampioneMapper = Mappers.getMapper(GpxCub2021Part14CampioneMapper.class);
					dtoPart = part14CampioneMapper.toDTO(lstResult.get(0));
					
				} else if (nodeB.equals("CN")) {
					// Reads the codnota child by cub pkid and attaches only the first row; the
					// Part 16 mapper then sees the note codes.
					String SQLCubts2021 = "select a from GpxDACCubcodnota2021 a where a.cub.pkid = ? ";
					List<GpxDACCubcodnota2021> lstCubcodnota2021 = blgTabBase.readCollection(session, SQLCubts2021, new Object[] { pkidCub }).getList();
					
					if (lstCubcodnota2021.size() > 0) {
						lstResult.get(0).setDacCubcodnota(lstCubcodnota2021.get(0));
					}

					GpxCub2021Part16NoteMapper 		 part16NoteMapper = Mappers.getMapper(GpxCub2021Part16NoteMapper.class);
					dtoPart = part16NoteMapper.toDTO(lstResult.get(0));
				}
			}
		} catch (SagaException e) {
			// handle returns a WebException, which is thrown here, so the caller only ever sees
			// the declared WebException type.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Runs after the try block on every normal path, which is why the list always has exactly
		// one element.
		lstObject.add(dtoPart);
		
		return lstObject;
	}

	/**
	 * Returns the TFR rows of the cub record that belongs to the given cua. When pkidCua is null,
	 * or no cub row matches, the mapper receives the initial empty entity list, so no query for
	 * TFR rows is made. Unlike most readers here it uses the GpxBLGPersonale bean for both
	 * queries.
	 */
	public List<GpxDTOCubtfr2021> getCub2021TFR(AutCFGUserSession session, Long pkidCua) throws WebException {
		// Placeholder only: it is always replaced by the mapper result before return.
		List<GpxDTOCubtfr2021> list = null;
		List<GpxDACCubtfr2021> lstDac = new ArrayList<GpxDACCubtfr2021>();
		Long pkidCub = null;
		
		try {
			if (pkidCua != null) {
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				
				String SQL = "select dac from GpxDACCub2021 dac where dac.cua.pkid = ?";
				List<GpxDACCub2021> lstResult = gpxBLGPersonale.readCollection(session, SQL, new Object[] { pkidCua }).getList();
				
				if (lstResult.size() > 0) {
					// Only the first cub row is used. Its pkid becomes the single bound parameter
					// of the TFR query.
					pkidCub = lstResult.get(0).getPkid();
					
				Object[] params1 = { pkidCub };

				// The concatenation yields the same single "?" placeholder, bound to pkidCub
				// through params1.
				String query1 = "select a from GpxDACCubtfr2021 a where a.cub.pkid = " + "?";
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException idDoesNotExistsException) {
			throw MsgExceptionHandler.handle(idDoesNotExistsException);
		}

		GpxCubtfr2021Mapper gpxCubtfr2021Mapper = Mappers.getMapper(GpxCubtfr2021Mapper.class);
		// Mapping happens outside the try block, so a mapper failure is not converted by
		// MsgExceptionHandler and reaches the caller unchanged.
		list = gpxCubtfr2021Mapper.toDTO(lstDac);

		return list;
	}
	
	/**
	 * Grid reader: returns every redest row whose parent cub pkid equals pkidCub, mapped in one
	 * call. No null check is made on pkidCub; it is bound as is.
	 */
	public List<GpxDTOCubredest2021> riempiGrigliaOneriDetraibili(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubredest2021 a where a.cub.pkid = ?";
		// The initial empty list is replaced by the mapper output on every normal return; on
		// failure the method throws instead, so this value is never returned.
		List<GpxDTOCubredest2021> lstCubredest2021 = new ArrayList<GpxDTOCubredest2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubredest2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubredest2021Mapper cubredest2021Mapper = Mappers.getMapper(GpxCubredest2021Mapper.class);
			lstCubredest2021 = cubredest2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubredest2021;
	}
	
	/**
	 * Grid reader over the onedetr child table, filtered by cub pkid and mapped as a whole list.
	 */
	public List<GpxDTOCubonedetr2021> riempiGrigliaRedditi(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubonedetr2021 a where a.cub.pkid = ?";
		List<GpxDTOCubonedetr2021> lstCubonedetr2021 = new ArrayList<GpxDTOCubonedetr2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubonedetr2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubonedetr2021Mapper cubonedetr2021Mapper = Mappers.getMapper(GpxCubonedetr2021Mapper.class);
			lstCubonedetr2021 = cubonedetr2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubonedetr2021;
	}
	
	/**
	 * Grid reader over the bonaltsog child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubbonaltsog2021> riempiGrigliaBonusAltriSogg(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubbonaltsog2021 a where a.cub.pkid = ?";
		List<GpxDTOCubbonaltsog2021> lstCubbonaltsog2021 = new ArrayList<GpxDTOCubbonaltsog2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubbonaltsog2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubbonaltsog2021Mapper cubbonaltsog2021Mapper = Mappers.getMapper(GpxCubbonaltsog2021Mapper.class);
			lstCubbonaltsog2021 = cubbonaltsog2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubbonaltsog2021;
	}
	
	/**
	 * Grid reader over GpxDACCubtialtsog, the only child entity here without the 2021 suffix. It
	 * is still filtered by the parent cub pkid.
	 */
	public List<GpxDTOCubtialtsog> riempiGrigliaTrattamento(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubtialtsog a where a.cub.pkid = ?";
		List<GpxDTOCubtialtsog> lstCubtialtsog = new ArrayList<GpxDTOCubtialtsog>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubtialtsog> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubtialtsogMapper cubtialtsogMapper = Mappers.getMapper(GpxCubtialtsogMapper.class);
			lstCubtialtsog = cubtialtsogMapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubtialtsog;
	}
	
	/**
	 * Grid reader over the prevcompl child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubprevcompl2021> riempiGrigliaPrevidenzaComplementare(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubprevcompl2021 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcompl2021> lstCubprevcompl2021 = new ArrayList<GpxDTOCubprevcompl2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubprevcompl2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubprevcompl2021Mapper cubprevcompl2021Mapper = Mappers.getMapper(GpxCubprevcompl2021Mapper.class);
			lstCubprevcompl2021 = cubprevcompl2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubprevcompl2021;
	}
	
	/**
	 * Grid reader over the prevcfondi child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubprevcfondi2021> riempiGrigliaIdentificativoFondo(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubprevcfondi2021 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcfondi2021> lstCubprevcfondi2021 = new ArrayList<GpxDTOCubprevcfondi2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubprevcfondi2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubprevcfondi2021Mapper cubprevcfondi2021Mapper = Mappers.getMapper(GpxCubprevcfondi2021Mapper.class);
			lstCubprevcfondi2021 = cubprevcfondi2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubprevcfondi2021;
	}
	
	/**
	 * Grid reader over the oneded child table, filtered by cub pkid.
	 */
	public List<GpxDTOCuboneded2021> riempiGrigliaOneriDeducibili(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCuboneded2021 a where a.cub.pkid = ?";
		List<GpxDTOCuboneded2021> lstCuboneded2021 = new ArrayList<GpxDTOCuboneded2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCuboneded2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCuboneded2021Mapper cuboneded2021Mapper = Mappers.getMapper(GpxCuboneded2021Mapper.class);
			lstCuboneded2021 = cuboneded2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCuboneded2021;
	}
	
	/**
	 * Grid reader over the cub dett child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubdett2021> riempiGrigliaCodFiscEntioCasse(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubdett2021 a where a.cub.pkid = ?";
		List<GpxDTOCubdett2021> lstCubdett2021 = new ArrayList<GpxDTOCubdett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubdett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubdett2021Mapper cubdett2021Mapper = Mappers.getMapper(GpxCubdett2021Mapper.class);
			lstCubdett2021 = cubdett2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubdett2021;
	}
	
	/**
	 * Returns every prevcfam row of the cub. The PO branch of getCub2021Part and
	 * saveCub2021Part7PrevOn each use only the first of these rows.
	 */
	public List<GpxDTOCubprevcfam2021> leggiCubPrevcFam(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubprevcfam2021 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcfam2021> lstCubprevcfam2021 = new ArrayList<GpxDTOCubprevcfam2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubprevcfam2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubprevcfam2021Mapper cubprevcfam2021Mapper = Mappers.getMapper(GpxCubprevcfam2021Mapper.class);
			lstCubprevcfam2021 = cubprevcfam2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubprevcfam2021;
	}
	
	/**
	 * Second-level grid: the parameter is a prevcfam pkid, not a cub pkid, because the detail rows
	 * reference prevcfam. Passing a cub pkid here would match detail rows of an unrelated prevcfam
	 * with that key.
	 */
	public List<GpxDTOCubprevcfamdett2021> riempiGrigliaCodFiscFamCarico(AutCFGUserSession session, Long pkidCubPrevcfam) throws WebException {
		String SQL = "select a from GpxDACCubprevcfamdett2021 a where a.cubprevcfam.pkid = ?";
		List<GpxDTOCubprevcfamdett2021> lstCubprevcfamdett2021 = new ArrayList<GpxDTOCubprevcfamdett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubprevcfamdett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCubPrevcfam }).getList();
			
			GpxCubprevcfamdett2021Mapper cubprevcfamdett2021Mapper = Mappers.getMapper(GpxCubprevcfamdett2021Mapper.class);
			lstCubprevcfamdett2021 = cubprevcfamdett2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubprevcfamdett2021;
	}
	
	/**
	 * Grid reader over the altsog child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubaltsog2021> riempiGrigliaConguagli(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubaltsog2021 a where a.cub.pkid = ?";
		List<GpxDTOCubaltsog2021> lstCubaltsog2021 = new ArrayList<GpxDTOCubaltsog2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubaltsog2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubaltsog2021Mapper cubaltsog2021Mapper = Mappers.getMapper(GpxCubaltsog2021Mapper.class);
			lstCubaltsog2021 = cubaltsog2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubaltsog2021;
	}
	
	/**
	 * Second-level grid keyed by the rimp row pkid, the same rimp row that
	 * saveCub2021Part9ReddImposta updates.
	 */
	public List<GpxDTOCubrimpdett2021> riempiGrigliaRedditiAssoggettati(AutCFGUserSession session, Long pkidCubrimp2021) throws WebException {
		String SQL = "select a from GpxDACCubrimpdett2021 a where a.cubrimp.pkid = ?";
		List<GpxDTOCubrimpdett2021> lstCubrimpdett2021 = new ArrayList<GpxDTOCubrimpdett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubrimpdett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCubrimp2021 }).getList();
			
			GpxCubrimpdett2021Mapper cubrimpdett2021Mapper = Mappers.getMapper(GpxCubrimpdett2021Mapper.class);
			lstCubrimpdett2021 = cubrimpdett2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubrimpdett2021;
	}
	
	/**
	 * Second-level grid keyed by the ts row pkid, whose details saveCub2021Part9ReddImposta
	 * rebuilds from the DTO.
	 */
	public List<GpxDTOCubtsdett2021> riempiGrigliaDettTassazione(AutCFGUserSession session, Long pkidCubts2021) throws WebException {
		String SQL = "select a from GpxDACCubtsdett2021 a where a.cubts.pkid = ?";
		List<GpxDTOCubtsdett2021> lstCubtsdett2021 = new ArrayList<GpxDTOCubtsdett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubtsdett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCubts2021 }).getList();
			
			GpxCubtsdett2021Mapper cubtsdett2021Mapper = Mappers.getMapper(GpxCubtsdett2021Mapper.class);
			lstCubtsdett2021 = cubtsdett2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubtsdett2021;
	}
	
	/**
	 * Family-member rows of the cub, sorted by cod001 in descending order so that the grid shows
	 * them in that fixed order rather than storage order.
	 */
	public List<GpxDTOCubdetfam2021> riempiGrigliaRedditiFamiliari(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubdetfam2021 a where a.cub.pkid = ? ORDER BY  a.cod001 desc";
		List<GpxDTOCubdetfam2021> lstCubdetfam2021 = new ArrayList<GpxDTOCubdetfam2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubdetfam2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubdetfam2021Mapper cubdetfam2021Mapper = Mappers.getMapper(GpxCubdetfam2021Mapper.class);
			lstCubdetfam2021 = cubdetfam2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubdetfam2021;
	}
	
	/**
	 * Grid reader over the rimborsi child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubrimborsi2021> riempiGrigliaRimborsiSostituto(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubrimborsi2021 a where a.cub.pkid = ?";
		List<GpxDTOCubrimborsi2021> lstCubrimborsi2021 = new ArrayList<GpxDTOCubrimborsi2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubrimborsi2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubrimborsi2021Mapper cubrimborsi2021Mapper = Mappers.getMapper(GpxCubrimborsi2021Mapper.class);
			lstCubrimborsi2021 = cubrimborsi2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubrimborsi2021;
	}
	
	/**
	 * Grid reader over the rimbaltsost child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubrimbaltsost2021> riempiGrigliaRimborsiAltri(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubrimbaltsost2021 a where a.cub.pkid = ?";
		List<GpxDTOCubrimbaltsost2021> lstCubrimbaltsost2021 = new ArrayList<GpxDTOCubrimbaltsost2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubrimbaltsost2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubrimbaltsost2021Mapper cubrimbaltsost2021Mapper = Mappers.getMapper(GpxCubrimbaltsost2021Mapper.class);
			lstCubrimbaltsost2021 = cubrimbaltsost2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubrimbaltsost2021;
	}
	
	/**
	 * Grid reader over the parttipred child table, filtered by cub pkid.
	 */
	public List<GpxDTOCubparttipred2021> riempiGrigliaParticolriRedditi(AutCFGUserSession session, Long pkidCub) throws WebException {
		String SQL = "select a from GpxDACCubparttipred2021 a where a.cub.pkid = ?";
		List<GpxDTOCubparttipred2021> lstCubparttipred2021 = new ArrayList<GpxDTOCubparttipred2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubparttipred2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
			
			GpxCubparttipred2021Mapper cubparttipred2021Mapper = Mappers.getMapper(GpxCubparttipred2021Mapper.class);
			
			lstCubparttipred2021 = cubparttipred2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubparttipred2021;
	}
	
	/**
	 * Second-level grid keyed by the TFR row pkid, as returned by getCub2021TFR, not by the cub
	 * pkid.
	 */
	public List<GpxDTOCubtfrdett2021> riempiGrigliaEredi(AutCFGUserSession session, Long pkidCubtfr2021) throws WebException {
		String SQL = "select a from GpxDACCubtfrdett2021 a where a.cubtfr.pkid = ?";
		List<GpxDTOCubtfrdett2021> lstCubtfrdett2021 = new ArrayList<GpxDTOCubtfrdett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubtfrdett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCubtfr2021 }).getList();
			
			GpxCubtfrdett2021Mapper cubtfrdett2021Mapper = Mappers.getMapper(GpxCubtfrdett2021Mapper.class);
			lstCubtfrdett2021 = cubtfrdett2021Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubtfrdett2021;
	}
	
	/**
	 * Second-level grid keyed by the premi row pkid, whose details saveCub2021Part11Premi
	 * replaces.
	 */
	public List<GpxDTOCubpremidett2021> riempiGrigliaPremi(AutCFGUserSession session, Long pkidCubpremi) throws WebException {
		String SQL = "select a from GpxDACCubpremidett2021 a where a.cubpremi.pkid = ?";
		List<GpxDTOCubpremidett2021> lstCubpremidett2021 = new ArrayList<GpxDTOCubpremidett2021>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCubpremidett2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCubpremi }).getList();
			
			GpxCubpremidett2021Mapper cubpremidett2020Mapper = Mappers.getMapper(GpxCubpremidett2021Mapper.class);
			lstCubpremidett2021 = cubpremidett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return lstCubpremidett2021;
	}
	
	/**
	 * Saves section 1: maps the DTO onto a cub entity, replaces its cua reference with the fully
	 * read cua and cu770, then saves. The result is true after a save; on failure the method
	 * throws instead, so false is never returned.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part1Redditi(AutCFGUserSession session, GpxDTOCub2021Part1Redditi dto) throws WebException {
		// Overwritten by the mapper result before use.
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part1RedditiMapper part1RedditiMapper = Mappers.getMapper(GpxCub2021Part1RedditiMapper.class);

			// The cast assumes the section mapper builds a GpxDACCub2021; any other type fails
			// with ClassCastException, which is not converted to WebException.
			dac = (GpxDACCub2021) part1RedditiMapper.toDAC(dto);

			// Must run before save, so the entity is saved with its parents as read from storage
			// rather than the partial cua the DTO carried.
			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);		

			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
 
	/**
	 * Same map, complete and save sequence as section 1, using the section 2 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part2AssFiscale1(AutCFGUserSession session, GpxDTOCub2021Part2AssFiscale1 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part2AssFiscale1Mapper part2AssFiscale1Mapper = Mappers.getMapper(GpxCub2021Part2AssFiscale1Mapper.class);

			dac = (GpxDACCub2021) part2AssFiscale1Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);		

			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Same map, complete and save sequence, using the section 3 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part3AssFiscale2(AutCFGUserSession session, GpxDTOCub2021Part3AssFiscale2 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part3AssFiscale2Mapper part3AssFiscale2Mapper = Mappers.getMapper(GpxCub2021Part3AssFiscale2Mapper.class);

			dac = (GpxDACCub2021) part3AssFiscale2Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);		

			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
	
	
	/**
	 * Same map, complete and save sequence, using the section 4 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part4AssFiscale3(AutCFGUserSession session, GpxDTOCub2021Part4AssFiscale3 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part4AssFiscale3Mapper part4AssFiscale3Mapper = Mappers.getMapper(GpxCub2021Part4AssFiscale3Mapper.class);

			dac = (GpxDACCub2021) part4AssFiscale3Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
		
	/**
	 * Same map, complete and save sequence, using the section 5 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part5OnDetr1(AutCFGUserSession session, GpxDTOCub2021Part5OnDetr1 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part5OnDetr1Mapper part5OnDetr1Mapper = Mappers.getMapper(GpxCub2021Part5OnDetr1Mapper.class);

			dac = (GpxDACCub2021) part5OnDetr1Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }

	/**
	 * Same map, complete and save sequence, using the section 6 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part6OnDetr2(AutCFGUserSession session, GpxDTOCub2021Part6OnDetr2 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part6OnDetr2Mapper part6OnDetr2Mapper = Mappers.getMapper(GpxCub2021Part6OnDetr2Mapper.class);

			dac = (GpxDACCub2021) part6OnDetr2Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }
		
	/**
	 * Same map, complete and save sequence, using the section 6-bis mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part6BisOnDetr3(AutCFGUserSession session, GpxDTOCub2021Part6BisOnDetr3 dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part6BisOnDetr3Mapper part6BisOnDetr3Mapper = Mappers.getMapper(GpxCub2021Part6BisOnDetr3Mapper.class);

			dac = (GpxDACCub2021) part6BisOnDetr3Mapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }

	/**
	 * Saves section 7 and its prevcfam child. For an existing cub (non-null pkid) the stored
	 * prevcfam row is reused: three amounts are copied and its detail array is rebuilt. Without a
	 * stored row, a new one is mapped from the DTO. For a new cub the child is left as the section
	 * mapper produced it. The cub is saved in every case.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part7PrevOn(AutCFGUserSession session, GpxDTOCub2021Part7PrevOn dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part7PrevOnMapper part7PrevOnMapper = Mappers.getMapper(GpxCub2021Part7PrevOnMapper.class);

			dac = (GpxDACCub2021) part7PrevOnMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);
			
			// A null pkid means the cub has not been stored yet, so there is no child row to look
			// up.
			if (dac.getPkid() != null) {
				String      SQLCubprevcfam2021 = "select a from GpxDACCubprevcfam2021 a where a.cub.pkid = ? ";
				List<GpxDACCubprevcfam2021> lstCubprevcfam2021 = blgGCU.readCollection(session, SQLCubprevcfam2021, new Object[] { dac.getPkid() }).getList();

				// Placeholder only; both branches below replace it.
				GpxDACCubprevcfam2021 dacCubprevcfam2021 = new GpxDACCubprevcfam2021();

				if (lstCubprevcfam2021.size() > 0) {
					dacCubprevcfam2021 = lstCubprevcfam2021.get(0);
					// When a stored row exists, dto.getDacCubprevcfam() must be non-null, or the
					// copy below throws NullPointerException.
					GpxDTOCubprevcfam2021 dtoCubprevcfam2021 = dto.getDacCubprevcfam();

					// Only imp421 to imp423 are copied onto the stored row; any other field it has
					// keeps its stored value.
					dacCubprevcfam2021.setImp421(dtoCubprevcfam2021.getImp421());
					dacCubprevcfam2021.setImp422(dtoCubprevcfam2021.getImp422());
					dacCubprevcfam2021.setImp423(dtoCubprevcfam2021.getImp423());

					GpxDACCubprevcfamdett2021[] arrayCubprevcfamdett2021 = null;

					
					// The detail array must be non-null. If it is empty, arrayCubprevcfamdett2021
					// stays null and null is set on the row; if it has entries, they are mapped
					// into a new entity array.
					if (dtoCubprevcfam2021.getArrayCubprevcfamdett().length > 0) {
						GpxCubprevcfamdett2021Mapper cubprevcfamdett2021Mapper = Mappers.getMapper(GpxCubprevcfamdett2021Mapper.class);
						List<GpxDACCubprevcfamdett2021> lstCubprevcfamdett2021 = cubprevcfamdett2021Mapper.toDACList(dtoCubprevcfam2021.getArrayCubprevcfamdett());
						
						// toArray with an array sized to the list returns that array filled, so
						// the list is not copied twice.
						arrayCubprevcfamdett2021 = lstCubprevcfamdett2021.toArray(new GpxDACCubprevcfamdett2021[lstCubprevcfamdett2021.size()]);
					}
					
					dacCubprevcfam2021.setArrayCubprevcfamdett(arrayCubprevcfamdett2021);
					// Only the reused stored row is flagged with setUpdated; a freshly mapped row
					// in the else branch is not.
					dacCubprevcfam2021.setUpdated();					
				} else {
					GpxCubprevcfam2021Mapper cubprevcfam2021Mapper = Mappers.getMapper(GpxCubprevcfam2021Mapper.class);
					
					// No stored child: the whole DTO child, details included, is mapped into a new
					// entity.
					dacCubprevcfam2021 =  (GpxDACCubprevcfam2021)cubprevcfam2021Mapper.toDAC(dto.getDacCubprevcfam()); 
				}
				
				// The child is attached to the cub, so the single save below carries both.
				dac.setDacCubprevcfam(dacCubprevcfam2021);
			}
			
			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }
	
	/**
	 * Same map, complete and save sequence, using the section 8 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part8AltriDati(AutCFGUserSession session, GpxDTOCub2021Part8AltriDati dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part8AltriDatiMapper part8AltriDatiMapper = Mappers.getMapper(GpxCub2021Part8AltriDatiMapper.class);

			dac = (GpxDACCub2021) part8AltriDatiMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }

	/**
	 * Saves section 9 with two children, ts and rimp, each merged like the child in section 7. An
	 * existing stored row gets selected fields copied and its detail array rebuilt; otherwise a
	 * new row is mapped from the DTO. For a new cub with null pkid, neither child is looked up.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part9ReddImposta(AutCFGUserSession session, GpxDTOCub2021Part9ReddImposta dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part9ReddImpostaMapper part9ReddImpostaMapper = Mappers.getMapper(GpxCub2021Part9ReddImpostaMapper.class);

			dac = (GpxDACCub2021) part9ReddImpostaMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);
			
			if (dac.getPkid() != null) {
				String      SQLCubts2021 = "select a from GpxDACCubts2021 a where a.cub.pkid = ? ";
				List<GpxDACCubts2021> lstCubts2021 = blgGCU.readCollection(session, SQLCubts2021, new Object[] { dac.getPkid() }).getList();
				
				GpxDACCubts2021 dacCubts2021 = new GpxDACCubts2021();
				
				if (lstCubts2021.size() > 0) {
					dacCubts2021 = lstCubts2021.get(0);
					// When a stored ts row exists, dto.getDacCubts() must be non-null, or the
					// copies below throw NullPointerException.
					GpxDTOCubts2021 dtoCubts2021 = dto.getDacCubts();
					
					// Seven values are copied: imp511 to imp516 and cod519. Fields not listed keep
					// their stored values.
					dacCubts2021.setImp511(dtoCubts2021.getImp511());
					dacCubts2021.setImp512(dtoCubts2021.getImp512());
					dacCubts2021.setImp513(dtoCubts2021.getImp513());
					dacCubts2021.setImp514(dtoCubts2021.getImp514());
					dacCubts2021.setImp515(dtoCubts2021.getImp515());
					dacCubts2021.setImp516(dtoCubts2021.getImp516());
					dacCubts2021.setCod519(dtoCubts2021.getCod519());
					
					GpxDACCubtsdett2021[] arrayCubtsdett = null;
					
					// An empty detail array from the DTO leaves arrayCubtsdett null; a null array
					// throws NullPointerException here.
					if (dtoCubts2021.getArrayCubtsdett().length > 0) {
						GpxCubtsdett2021Mapper cubtsdett2021Mapper = Mappers.getMapper(GpxCubtsdett2021Mapper.class);
						List<GpxDACCubtsdett2021> lstCubtsdett = cubtsdett2021Mapper.toDACList(dtoCubts2021.getArrayCubtsdett());
						
						arrayCubtsdett =  lstCubtsdett.toArray(new GpxDACCubtsdett2021[lstCubtsdett.size()]);
					}
					
					dacCubts2021.setArrayCubtsdett(arrayCubtsdett);
					// Flags the reused ts row as modified, as in section 7.
					dacCubts2021.setUpdated();
				} else {
					GpxCubts2021Mapper cubts2021Mapper = Mappers.getMapper(GpxCubts2021Mapper.class);
					
					dacCubts2021 =  (GpxDACCubts2021) cubts2021Mapper.toDAC(dto.getDacCubts());
				}
				// Set before the rimp lookup, so the ts child is attached even if the rimp query
				// then fails and the method throws.
				dac.setDacCubts(dacCubts2021);
				
				// Same first-row lookup by cub pkid, now for the rimp child.
				String      SQLCubrimp2021 = "select a from GpxDACCubrimp2021 a where a.cub.pkid = ? ";
				List<GpxDACCubrimp2021> lstCubrimp2021 = blgGCU.readCollection(session, SQLCubrimp2021, new Object[] { dac.getPkid() }).getList();
				
				GpxDACCubrimp2021 dacCubrimp = new GpxDACCubrimp2021();
				
				if (lstCubrimp2021.size() > 0) {
					dacCubrimp = lstCubrimp2021.get(0);
					// When a stored rimp row exists, dto.getDacCubrimp() must be non-null.
					GpxDTOCubrimp2021 dtoCubrimp2021 = dto.getDacCubrimp();
					
					// Nine values are copied: imp481 to imp483 and imp496 to imp501. Nothing
					// between 484 and 495 is copied, so those stored fields keep their values.
					dacCubrimp.setImp481(dtoCubrimp2021.getImp481());
					dacCubrimp.setImp482(dtoCubrimp2021.getImp482());
					dacCubrimp.setImp483(dtoCubrimp2021.getImp483());
					dacCubrimp.setImp496(dtoCubrimp2021.getImp496());
					dacCubrimp.setImp497(dtoCubrimp2021.getImp497());
					dacCubrimp.setImp498(dtoCubrimp2021.getImp498());
					dacCubrimp.setImp499(dtoCubrimp2021.getImp499());
					dacCubrimp.setImp500(dtoCubrimp2021.getImp500());
					dacCubrimp.setImp501(dtoCubrimp2021.getImp501());
					
					GpxDACCubrimpdett2021[] arrayCubrimpdett = null;
					
					// An empty detail array from the DTO leaves arrayCubrimpdett null, as with ts
					// above.
					if (dtoCubrimp2021.getArrayCubrimpdett().length > 0) {
						GpxCubrimpdett2021Mapper cubrimpdett2021Mapper = Mappers.getMapper(GpxCubrimpdett2021Mapper.class);
						List<GpxDACCubrimpdett2021> lstCubrimpdett = cubrimpdett2021Mapper.toDACList(dtoCubrimp2021.getArrayCubrimpdett());
						
						arrayCubrimpdett =  lstCubrimpdett.toArray(new GpxDACCubrimpdett2021[lstCubrimpdett.size()]);
					}
					
					dacCubrimp.setArrayCubrimpdett(arrayCubrimpdett);
					dacCubrimp.setUpdated();
				} else {
					GpxCubrimp2021Mapper cubrimp2021Mapper = Mappers.getMapper(GpxCubrimp2021Mapper.class);
					
					dacCubrimp =  (GpxDACCubrimp2021) cubrimp2021Mapper.toDAC(dto.getDacCubrimp());
				}
				
				// Both children are attached before the one save, which writes the cub and the
				// children together.
				dac.setDacCubrimp(dacCubrimp);
			}
			
			blgGCU.save(session, dac);	
			
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }

	/**
	 * Same map, complete and save sequence, using the section 10 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part10Conguagli(AutCFGUserSession session, GpxDTOCub2021Part10Conguagli dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part10ConguagliMapper part10ConguagliMapper = Mappers.getMapper(GpxCub2021Part10ConguagliMapper.class);

			dac = (GpxDACCub2021) part10ConguagliMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }

	/**
	 * Saves section 11 and its premi child, merged as in section 7 when the cub already has a
	 * pkid.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part11Premi(AutCFGUserSession session, GpxDTOCub2021Part11Premi dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part11PremiMapper part11PremiMapper = Mappers.getMapper(GpxCub2021Part11PremiMapper.class);

			dac = (GpxDACCub2021) part11PremiMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			if (dac.getPkid() != null) {
				String      SQLCubpremi2021 = "select a from GpxDACCubpremi2021 a where a.cub.pkid = ? ";
				List<GpxDACCubpremi2021> lstCubpremi2021 = blgGCU.readCollection(session, SQLCubpremi2021, new Object[] { dac.getPkid() }).getList();
				
				GpxDACCubpremi2021 dacCubpremi2021 = new GpxDACCubpremi2021();
				
				if (lstCubpremi2021.size() > 0) {
					dacCubpremi2021 = lstCubpremi2021.get(0);
					// When a stored premi row exists, dto.getDacCubpremi() must be non-null.
					GpxDTOCubpremi2021 dtoCubpremi2021 = dto.getDacCubpremi();
					
					// Twenty-six values are copied: cod571, imp572 to imp581, cod591, imp592 to
					// imp601, imp611, imp612, imp631 and imp632. Any other field of the stored row
					// is kept.
					dacCubpremi2021.setCod571(dtoCubpremi2021.getCod571());
					dacCubpremi2021.setImp572(dtoCubpremi2021.getImp572());
					dacCubpremi2021.setImp573(dtoCubpremi2021.getImp573());
					dacCubpremi2021.setImp574(dtoCubpremi2021.getImp574());
					dacCubpremi2021.setImp575(dtoCubpremi2021.getImp575());
					dacCubpremi2021.setImp576(dtoCubpremi2021.getImp576());
					dacCubpremi2021.setImp577(dtoCubpremi2021.getImp577());
					dacCubpremi2021.setImp578(dtoCubpremi2021.getImp578());
					dacCubpremi2021.setImp579(dtoCubpremi2021.getImp579());
					dacCubpremi2021.setImp580(dtoCubpremi2021.getImp580());
					dacCubpremi2021.setImp581(dtoCubpremi2021.getImp581());
					dacCubpremi2021.setCod591(dtoCubpremi2021.getCod591());
					dacCubpremi2021.setImp592(dtoCubpremi2021.getImp592());
					dacCubpremi2021.setImp593(dtoCubpremi2021.getImp593());
					dacCubpremi2021.setImp594(dtoCubpremi2021.getImp594());
					dacCubpremi2021.setImp595(dtoCubpremi2021.getImp595());
					dacCubpremi2021.setImp596(dtoCubpremi2021.getImp596());
					dacCubpremi2021.setImp597(dtoCubpremi2021.getImp597());
					dacCubpremi2021.setImp598(dtoCubpremi2021.getImp598());
					dacCubpremi2021.setImp599(dtoCubpremi2021.getImp599());
					dacCubpremi2021.setImp600(dtoCubpremi2021.getImp600());
					dacCubpremi2021.setImp601(dtoCubpremi2021.getImp601());
					dacCubpremi2021.setImp611(dtoCubpremi2021.getImp611());
					dacCubpremi2021.setImp612(dtoCubpremi2021.getImp612());
					dacCubpremi2021.setImp631(dtoCubpremi2021.getImp631());
					dacCubpremi2021.setImp632(dtoCubpremi2021.getImp632());
					
					GpxDACCubpremidett2021[] arrayCubpremidett = null;
					
					// An empty detail array from the DTO leaves arrayCubpremidett null; a
					// non-empty one is mapped to a new entity array.
					if (dtoCubpremi2021.getArrayCubpremidett().length > 0) {
						GpxCubpremidett2021Mapper cubpremidett2021Mapper = Mappers.getMapper(GpxCubpremidett2021Mapper.class);
						List<GpxDACCubpremidett2021> lstCubpremidett2021 = cubpremidett2021Mapper.toDACList(dtoCubpremi2021.getArrayCubpremidett());
						
						arrayCubpremidett =  lstCubpremidett2021.toArray(new GpxDACCubpremidett2021[lstCubpremidett2021.size()]);
					}
					
					dacCubpremi2021.setArrayCubpremidett(arrayCubpremidett);
					dacCubpremi2021.setUpdated();
				} else {
					GpxCubpremi2021Mapper cubpremi2021Mapper = Mappers.getMapper(GpxCubpremi2021Mapper.class);
					
					dacCubpremi2021 =  (GpxDACCubpremi2021) cubpremi2021Mapper.toDAC(dto.getDacCubpremi());
				}
				
				// Attached for either branch, so the later save writes the merged or the new premi
				// row.
				dac.setDacCubpremi(dacCubpremi2021);
			}

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }
	
	/**
	 * Same map, complete and save sequence, using the section 12 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part12CarichiFam(AutCFGUserSession session, GpxDTOCub2021Part12CarichiFam dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part12CarichiFamMapper part12CarichiFamMapper = Mappers.getMapper(GpxCub2021Part12CarichiFamMapper.class);

			dac = (GpxDACCub2021) part12CarichiFamMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
    }
	
	/**
	 * Same map, complete and save sequence, using the section 13 mapper. The rimborsi link added
	 * by getCub2021Part plays no part in this save.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part13Rimborsi(AutCFGUserSession session, GpxDTOCub2021Part13Rimborsi dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part13RimborsiMapper part13RimborsiMapper = Mappers.getMapper(GpxCub2021Part13RimborsiMapper.class);

			dac = (GpxDACCub2021) part13RimborsiMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Same map, complete and save sequence, using the section 14 mapper.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part14Campione(AutCFGUserSession session, GpxDTOCub2021Part14Campione dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part14CampioneMapper part14CampioneMapper = Mappers.getMapper(GpxCub2021Part14CampioneMapper.class);

			dac = (GpxDACCub2021) part14CampioneMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Returns a lightweight reference to the cub of the given cua: its pkid and its toString text.
	 * Only the first match is used. With no match, the DTO comes back with nothing set.
	 */
	public CdtDTOPkLite getCub2021(AutCFGUserSession session, Long pkidCua) throws WebException {
		CdtDTOPkLite dto = new CdtDTOPkLite();
		Long pkidCub = null;
		
		String SQL = "select dac from GpxDACCub2021 dac where dac.cua.pkid = ?";
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCub2021> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCua }).getList();
			
			if (lstResult.size() > 0) {
				pkidCub = lstResult.get(0).getPkid();
				dto.setPkid(pkidCub);
				dto.setAsString(lstResult.get(0).toString());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}
	
	/**
	 * Saves section 16 and its codnota child. Unlike sections 7, 9 and 11, the child lookup runs
	 * without checking for a null cub pkid, so a new cub's lookup is bound with a null parameter.
	 * The else branch then maps a new child from the DTO.
	 */
	public CdtDTOOptional<Boolean> saveCub2021Part16Note(AutCFGUserSession session, GpxDTOCub2021Part16Note dto) throws WebException {
		GpxDACCub2021 dac = new GpxDACCub2021();

		boolean esito = false;
		
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			GpxCub2021Part16NoteMapper part16NoteMapper = Mappers.getMapper(GpxCub2021Part16NoteMapper.class);

			dac = (GpxDACCub2021) part16NoteMapper.toDAC(dto);

			dac = completeCub2021(session, blgGCU, dac);

			String      SQLCubts2021 = "select a from GpxDACCubcodnota2021 a where a.cub.pkid = ? ";
			// Only the first codnota row of the cub is reused.
			List<GpxDACCubcodnota2021> lstCubcodnota2021 = blgGCU.readCollection(session, SQLCubts2021, new Object[] { dac.getPkid() }).getList();
			
			GpxDACCubcodnota2021 dacCubcodnota = new GpxDACCubcodnota2021();
			
			if (lstCubcodnota2021.size() > 0) {
				dacCubcodnota = lstCubcodnota2021.get(0);
				// When a stored row exists, dto.getDacCubcodnota() must be non-null, or the copies
				// below throw NullPointerException.
				GpxDTOCubcodnota2021 dtoNote = dto.getDacCubcodnota();
				
				// All fifty-three codes, cod001 to cod053, are copied one by one onto the stored
				// row; this child has no detail array to rebuild.
				dacCubcodnota.setCod001(dtoNote.getCod001());
				dacCubcodnota.setCod002(dtoNote.getCod002());
				dacCubcodnota.setCod003(dtoNote.getCod003());
				dacCubcodnota.setCod004(dtoNote.getCod004());
				dacCubcodnota.setCod005(dtoNote.getCod005());
				dacCubcodnota.setCod006(dtoNote.getCod006());
				dacCubcodnota.setCod007(dtoNote.getCod007());
				dacCubcodnota.setCod008(dtoNote.getCod008());
				dacCubcodnota.setCod009(dtoNote.getCod009());
				dacCubcodnota.setCod010(dtoNote.getCod010());
				dacCubcodnota.setCod011(dtoNote.getCod011());
				dacCubcodnota.setCod012(dtoNote.getCod012());
				dacCubcodnota.setCod013(dtoNote.getCod013());
				dacCubcodnota.setCod014(dtoNote.getCod014());
				dacCubcodnota.setCod015(dtoNote.getCod015());
				dacCubcodnota.setCod016(dtoNote.getCod016());
				dacCubcodnota.setCod017(dtoNote.getCod017());
				dacCubcodnota.setCod018(dtoNote.getCod018());
				dacCubcodnota.setCod019(dtoNote.getCod019());
				dacCubcodnota.setCod020(dtoNote.getCod020());
				dacCubcodnota.setCod021(dtoNote.getCod021());
				dacCubcodnota.setCod022(dtoNote.getCod022());
				dacCubcodnota.setCod023(dtoNote.getCod023());
				dacCubcodnota.setCod024(dtoNote.getCod024());
				dacCubcodnota.setCod025(dtoNote.getCod025());
				dacCubcodnota.setCod026(dtoNote.getCod026());
				dacCubcodnota.setCod027(dtoNote.getCod027());
				dacCubcodnota.setCod028(dtoNote.getCod028());
				dacCubcodnota.setCod029(dtoNote.getCod029());
				dacCubcodnota.setCod030(dtoNote.getCod030());
				dacCubcodnota.setCod031(dtoNote.getCod031());
				dacCubcodnota.setCod032(dtoNote.getCod032());
				dacCubcodnota.setCod033(dtoNote.getCod033());
				dacCubcodnota.setCod034(dtoNote.getCod034());
				dacCubcodnota.setCod035(dtoNote.getCod035());
				dacCubcodnota.setCod036(dtoNote.getCod036());
				dacCubcodnota.setCod037(dtoNote.getCod037());
				dacCubcodnota.setCod038(dtoNote.getCod038());
				dacCubcodnota.setCod039(dtoNote.getCod039());
				dacCubcodnota.setCod040(dtoNote.getCod040());
				dacCubcodnota.setCod041(dtoNote.getCod041());
				dacCubcodnota.setCod042(dtoNote.getCod042());
				dacCubcodnota.setCod043(dtoNote.getCod043());
				dacCubcodnota.setCod044(dtoNote.getCod044());
				dacCubcodnota.setCod045(dtoNote.getCod045());
				dacCubcodnota.setCod046(dtoNote.getCod046());
				dacCubcodnota.setCod047(dtoNote.getCod047());
				dacCubcodnota.setCod048(dtoNote.getCod048());
				dacCubcodnota.setCod049(dtoNote.getCod049());
				dacCubcodnota.setCod050(dtoNote.getCod050());
				dacCubcodnota.setCod051(dtoNote.getCod051());
				dacCubcodnota.setCod052(dtoNote.getCod052());
				dacCubcodnota.setCod053(dtoNote.getCod053());
				// Flags the reused row as modified; a new row from the else branch is not flagged
				// here.
				dacCubcodnota.setUpdated();
			} else {
				GpxCubcodnota2021Mapper cubcodnota2021Mapper = Mappers.getMapper(GpxCubcodnota2021Mapper.class);
				
				dacCubcodnota =  (GpxDACCubcodnota2021) cubcodnota2021Mapper.toDAC(dto.getDacCubcodnota());
			}
			
			// Attached before the single save of the cub.
			dac.setDacCubcodnota(dacCubcodnota);
			
			blgGCU.save(session, dac);	
		
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}

	/**
	 * Replaces the entity's cua reference with the cua row read by its pkid, and sets that cua's
	 * cu770 to the cu770 row read by pkid. Returns the same entity instance. If dac or its cua is
	 * null, nothing is read and dac is returned unchanged. The cua read from storage must have a
	 * cu770 reference, or getCu770().getPkid() throws NullPointerException.
	 */
	private GpxDACCub2021 completeCub2021(AutCFGUserSession session, GpxBLGCU blgCU, GpxDACCub2021 dac) throws WebException {
		// Template instances: read receives them with a pkid and its cast result replaces them.
		GpxDACCua2021 cua2021 = new GpxDACCua2021();
		GpxDACCu770 cu770 = new GpxDACCu770();

		try {
			if (dac != null && dac.getCua() != null) {
				// Reads through the bean passed in, so the caller decides which bean performs the
				// reads.
				cua2021 = (GpxDACCua2021) blgCU.read(session, cua2021, dac.getCua().getPkid());
				cu770 = (GpxDACCu770) blgCU.read(session, cu770, cua2021.getCu770().getPkid());

				// The cu770 reference is set before the cua is put on dac, so dac gets a cua whose
				// cu770 is already the fully read row.
				cua2021.setCu770(cu770);
				dac.setCua(cua2021);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return dac;
	}
	
	/**
	 * Same parent reload for a 2020 cub, whose cua is read as the 2018 cua entity type.
	 */
	private GpxDACCub2020 completeCub(AutCFGUserSession session, GpxBLGCU blgCU, GpxDACCub2020 dac) throws WebException {
		GpxDACCua2018 cua2018 = new GpxDACCua2018();
		GpxDACCu770 cu770 = new GpxDACCu770();

		try {
			if (dac != null && dac.getCua() != null) {
				cua2018 = (GpxDACCua2018) blgCU.read(session, cua2018, dac.getCua().getPkid());
				cu770 = (GpxDACCu770) blgCU.read(session, cu770, cua2018.getCu770().getPkid());

				cua2018.setCu770(cu770);
				dac.setCua(cua2018);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return dac;
	}

	/**
	 * Deletes the cub with the given pkid after reloading its parents through completeCub2021. A
	 * null pkid skips all work and returns false. Otherwise the result is true once delete
	 * returns; failures throw instead.
	 */
	public CdtDTOOptional<Boolean> deleteCub(AutCFGUserSession session, Long pkidCub) throws WebException {
		GpxDACCub2021 dacCub2021 = new GpxDACCub2021();
		boolean esito = false;

		try {
			if (pkidCub != null) { 
				GpxBLGCU 		blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
				GpxBLGTabBase   blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);				
				
				// The read goes through GpxBLGTabBase while the parent reload and the delete go
				// through GpxBLGCU.
				dacCub2021 = (GpxDACCub2021) blgTabBase.read(session, dacCub2021, pkidCub);
				dacCub2021 = completeCub2021(session, blgCU, dacCub2021);

				blgCU.delete(session, dacCub2021);
				
				esito = true;
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Switches the cu770 record between two state codes for the entity and year in the DTO, then
	 * reads the record again and returns it mapped to a DTO. If the DTO or its pkid, year or
	 * entity is missing, no call is made and an empty new GpxDTOCu770 is returned.
	 */
	public GpxDTOCu770 consolidaRiapri(AutCFGUserSession session, GpxDTOCu770 dto) throws WebException {
		GpxDACCu770 dacCu770 = new GpxDACCu770();
		GpxDTOCu770 dtoCu770 = new GpxDTOCu770();
		// The two state codes this method toggles between. Only "2" is tested explicitly; every
		// other value maps to "2".
		final String COD_STATO_NORMALE = "2";
		final String COD_STATO_CONSOLIDATO = "3";
		
		// Example: codStato "2" sends "3"; "3", or any other value, sends "2". A non-null DTO with
		// a null codStato passes the guard and then throws NullPointerException in the equals
		// call.
		String codStato = dto != null ? dto.getCodStato() : null;
		
		try {
			if (dto != null && dto.getPkid() != null && dto.getQtaAnno() != null && dto.getEnteaz() != null) {
				// Unboxes the Long pkid and narrows it to int. A pkid above Integer.MAX_VALUE
				// wraps around: 2147483648 becomes -2147483648.
				Integer idEnte = (int) (long) dto.getEnteaz().getPkid();
				Integer anno = dto.getQtaAnno();
				
				// Built from the logon user, entity id and year with the same fixed flag list and
				// final value that eseguiCancellaCU uses.
				GpxExtractCUParams params = new GpxExtractCUParams(session.getLogonUser(), idEnte, anno, true, true, true, true, true, true, true, true, false, 2);
				
				
				GpxBLGExtractCU 		blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);

				// toggles between normal and consolidated state
				blg.aggiornaStatoCu770fromParams(session, params, codStato.equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO : COD_STATO_NORMALE);

				// The record is read back after the state update, so the returned DTO shows the
				// state as stored rather than the state the caller sent.
				dacCu770 = (GpxDACCu770) blg.read(session, dacCu770, dto.getPkid());
				
				GpxCu770Mapper cu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);
				dtoCu770  = (GpxDTOCu770) cu770Mapper.toDTO(dacCu770);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dtoCu770;
	}
	
	/**
	 * Calls extractCU on GpxBLGExtractCU for the entity and year in the DTO, using the same
	 * parameters that consolidaRiapri builds. Returns true once extractCU returns. It returns
	 * false, without any call, when the DTO or its pkid, year or entity is null; failures throw.
	 */
	public CdtDTOOptional<Boolean> eseguiCancellaCU(AutCFGUserSession session, GpxDTOCu770 dto) throws WebException {
		boolean esito = false;
		
		try {
			if (dto != null && dto.getPkid() != null && dto.getQtaAnno() != null && dto.getEnteaz() != null) {
				// Same Long-to-int narrowing as in consolidaRiapri; a null entity pkid throws
				// NullPointerException when it is unboxed.
				Integer idEnte = (int) (long) dto.getEnteaz().getPkid();
				Integer anno = dto.getQtaAnno();
				
				GpxExtractCUParams params = new GpxExtractCUParams(session.getLogonUser(), idEnte, anno, true, true, true, true, true, true, true, true, false, 2);
				
				
				GpxBLGExtractCU 		blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);

				// Only the entity id and year from the DTO reach this call, through params; the
				// DTO pkid is checked above but not passed here.
				blg.extractCU(session, params);
				
				esito = true;
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}
}
