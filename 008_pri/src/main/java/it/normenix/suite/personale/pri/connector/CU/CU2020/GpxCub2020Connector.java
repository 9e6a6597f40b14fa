/*
 * Reads and writes the sections of a GpxDACCub2020 record and its child tables, converting between
 * DAC entities and DTOs with MapStruct mappers obtained through Mappers.getMapper. Every lookup
 * starts from a parent key: the Cub row is found by its cua pkid, child rows by the Cub pkid, and
 * detail rows by the pkid of their own child row, so callers get keys top-down through getCub or
 * getCub2020Part before asking for detail grids. Save methods map one section DTO to a whole Cub
 * entity, reload its cua and cu770 through completeCub, merge any child row, and hand the result
 * to GpxBLGCU.save. Every SagaException and RemoteException is passed to
 * MsgExceptionHandler.handle and the result is thrown.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCub2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubaltsog2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubbonaltsog2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubcodnota2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdetfam2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubparttipred2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremidett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfam2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcompl2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubredest2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimbaltsost2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimborsi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimp2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimpdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfrdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubts2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtsdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part15Tfr;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCub2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubaltsog2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubbonaltsog2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubcodnota2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubdetfam2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCuboneded2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubonedetr2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubparttipred2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubpremi2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubpremidett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfam2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfamdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfondi2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcompl2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubredest2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimbaltsost2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimborsi2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimp2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubrimpdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubtfr2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubtfrdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubts2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubtsdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part10ConguagliMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part11PremiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part12CarichiFamMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part13RimborsiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part14CampioneMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part15TfrMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part16NoteMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part1RedditiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part2AssFiscale1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part3AssFiscale2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part4AssFiscale3Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part5OnDetr1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part6OnDetr2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part7PrevOnMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part8AltriDatiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part9ReddImpostaMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubaltsog2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubbonaltsog2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubcodnota2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubdetfam2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCuboneded2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubonedetr2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubparttipred2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremidett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfam2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfamdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfondi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcompl2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubredest2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimbaltsost2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimborsi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimp2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimpdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfr2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfrdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubts2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtsdett2020;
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
 * Connector for the Cub 2020 entity; CdtCrudConnector is typed with GpxBLGCU as the bean,
 * GpxDTOCub2020 and GpxDACCub2020 as the DTO and entity pair, and GpxCub2020Mapper as the main
 * mapper, while the section and child mappers used below are looked up on each call instead of
 * being held in fields.
 */
public class GpxCub2020Connector extends CdtCrudConnector<GpxBLGCU,GpxDTOCub2020,GpxDACCub2020,GpxCub2020Mapper>{
	/**
	 * Only forwards the four classes to CdtCrudConnector; this class keeps no state of its own, so
	 * every method below depends only on its arguments and on the beans it obtains per call.
	 */
	public GpxCub2020Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCub2020> dtoClass, Class<GpxDACCub2020> dacClass, Class<GpxCub2020Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper); 
	}
	/**
	 * Returns a one-element list holding the DTO for the section chosen by nodeB, built from the
	 * first Cub row linked to pkidCua; for sections stored partly in child tables the matching
	 * child row is loaded and attached to the entity before mapping, so the section mapper can
	 * read it.
	 */
	public List<Object> getCub2020Part(AutCFGUserSession session, Long pkidCua, String nodeB) throws WebException{
		List<Object> lstObject = new ArrayList<Object>();
		// A bare Object is what ends up in the returned list when no Cub row exists for pkidCua or
		// when nodeB matches none of the codes below.
		Object dtoPart = new Object();
		// Set from the loaded Cub row and then used as the filter value for every child-table
		// query in the branches.
		Long pkidCub = null;
		try {	
			// GpxBLGTabBase is the bean used for reads in this method; writes elsewhere go through
			// GpxBLGCU.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String SQL = "select dac from GpxDACCub2020 dac where dac.cua.pkid = ?";									
			// The single positional parameter is bound to pkidCua; the query can return several
			// rows, but only the row at index 0 is used below.
			List<GpxDACCub2020> lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCua}).getList();
			// With an empty result the whole dispatch is skipped and no error is raised, so the
			// caller gets the bare Object described above.
			if(lstResult.size()>0){
				pkidCub = lstResult.get(0).getPkid();
				// The branches compare nodeB by exact, case-sensitive string equality and are
				// tried in order; nodeB.equals is called on the argument, so nodeB must be
				// non-null once a Cub row has been found. Codes RR, AF1, AF2, AF3, OD1, OD2, AD,
				// C, CF and CITA map the Cub entity alone.
				if(nodeB.equals("RR")){				
					GpxCub2020Part1RedditiMapper part1RedditiMapper = Mappers.getMapper(GpxCub2020Part1RedditiMapper.class);
					dtoPart = part1RedditiMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("AF1")){
					GpxCub2020Part2AssFiscale1Mapper part2AssFiscale1Mapper = Mappers.getMapper(GpxCub2020Part2AssFiscale1Mapper.class);
					dtoPart = part2AssFiscale1Mapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("AF2")){
					GpxCub2020Part3AssFiscale2Mapper part3AssFiscale2Mapper = Mappers.getMapper(GpxCub2020Part3AssFiscale2Mapper.class);
					dtoPart = part3AssFiscale2Mapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("AF3")){
					GpxCub2020Part4AssFiscale3Mapper part4AssFiscale3Mapper = Mappers.getMapper(GpxCub2020Part4AssFiscale3Mapper.class);
					dtoPart = part4AssFiscale3Mapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("OD1")){
					GpxCub2020Part5OnDetr1Mapper part5OnDetr1Mapper = Mappers.getMapper(GpxCub2020Part5OnDetr1Mapper.class);
					dtoPart = part5OnDetr1Mapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("OD2")){
					GpxCub2020Part6OnDetr2Mapper part6OnDetr2Mapper = Mappers.getMapper(GpxCub2020Part6OnDetr2Mapper.class);
					dtoPart = part6OnDetr2Mapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("PO")){
					// For PO the first GpxDACCubprevcfam2020 row of this Cub is attached before
					// mapping; if none exists the entity is mapped without it.
					String SQLCubprevcfam2020 = "select a from GpxDACCubprevcfam2020 a where a.cub.pkid = ? ";
					List<GpxDACCubprevcfam2020> lstCubprevcfam2020= blgTabBase.readCollection(session,SQLCubprevcfam2020,new Object[] {pkidCub}).getList();
					if(lstCubprevcfam2020.size()>0){
						lstResult.get(0).setDacCubprevcfam(lstCubprevcfam2020.get(0));
					}					
					// Mapping happens after the attach above so the mapper sees the loaded child
					// row rather than whatever the entity held before.
					GpxCub2020Part7PrevOnMapper part7PrevOnMapper = Mappers.getMapper(GpxCub2020Part7PrevOnMapper.class);
					dtoPart = part7PrevOnMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("AD")){														
					GpxCub2020Part8AltriDatiMapper part8AltriDatiMapper = Mappers.getMapper(GpxCub2020Part8AltriDatiMapper.class);
					dtoPart = part8AltriDatiMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("RTS")){						
					// For RTS two child tables are read, ts and rimp; each first row is attached
					// only when present, so either, both or neither may reach the mapper. Their
					// order does not matter because both queries run before either attach.
					String SQLCubts2020 = "select a from GpxDACCubts2020 a where a.cub.pkid = ? ";
					List<GpxDACCubts2020> lstCubts2020= blgTabBase.readCollection(session,SQLCubts2020,new Object[] {pkidCub}).getList();	
					String SQLCubrimp2020 = "select a from GpxDACCubrimp2020 a where a.cub.pkid = ? ";
					List<GpxDACCubrimp2020> lstCubrimp2020= blgTabBase.readCollection(session,SQLCubrimp2020,new Object[] {pkidCub}).getList();					
					if(lstCubrimp2020.size()>0){
						lstResult.get(0).setDacCubrimp(lstCubrimp2020.get(0));
					}
					if(lstCubts2020.size()>0){
						lstResult.get(0).setDacCubts(lstCubts2020.get(0));
					}					
					GpxCub2020Part9ReddImpostaMapper part9ReddImpostaMapper = Mappers.getMapper(GpxCub2020Part9ReddImpostaMapper.class);
					dtoPart = part9ReddImpostaMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("C")){
					GpxCub2020Part10ConguagliMapper part10ConguagliMapper = Mappers.getMapper(GpxCub2020Part10ConguagliMapper.class);
					dtoPart = part10ConguagliMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("P")){
					// For P the first premi row of this Cub is attached before mapping, in the
					// same way as PO.
					String SQLCubpremi2020 = "select a from GpxDACCubpremi2020 a where a.cub.pkid = ? ";
					List<GpxDACCubpremi2020> lstCubpremi2020 = blgTabBase.readCollection(session, SQLCubpremi2020, new Object[] {pkidCub}).getList();
					if(lstCubpremi2020.size()>0){
						lstResult.get(0).setDacCubpremi(lstCubpremi2020.get(0));
					}
					GpxCub2020Part11PremiMapper part11PremiMapper = Mappers.getMapper(GpxCub2020Part11PremiMapper.class);
					dtoPart = part11PremiMapper.toDTO(lstResult.get(0));					
				}else if(nodeB.equals("CF")){
					GpxCub2020Part12CarichiFamMapper part12CarichiFamMapper = Mappers.getMapper(GpxCub2020Part12CarichiFamMapper.class);
					dtoPart = part12CarichiFamMapper.toDTO(lstResult.get(0));
				}else if(nodeB.equals("R")){	
					GpxCub2020Part13RimborsiMapper part13RimborsiMapper = Mappers.getMapper(GpxCub2020Part13RimborsiMapper.class);
					// The cast assumes this mapper's toDTO returns a GpxDTOCub2020Part13Rimborsi,
					// so the result can be extended with the rimborsi link below.
					GpxDTOCub2020Part13Rimborsi part13 = (GpxDTOCub2020Part13Rimborsi)part13RimborsiMapper.toDTO(lstResult.get(0));
					// Builds a light key object that points at the Cub row itself, with the Cub
					// pkid and two fixed labels, and sets it on the section DTO as its rimborsi
					// entry.
					CdtDTOPkLite rimborsi = new CdtDTOPkLite();
					rimborsi.setPkid(lstResult.get(0).getPkid());
					rimborsi.setAsString("Rimborsi");
					rimborsi.setAsString2("R\u00fcckerstattungen");
					part13.setRimborsi(rimborsi);
					dtoPart =  part13;
				}else if(nodeB.equals("CITA")){
					GpxCub2020Part14CampioneMapper part14CampioneMapper = Mappers.getMapper(GpxCub2020Part14CampioneMapper.class);
					dtoPart = part14CampioneMapper.toDTO(lstResult.get(0));	
				}else if(nodeB.equals("CN")){
					// For CN the first codnota row of this Cub is attached before mapping; the
					// variable name is reused from the RTS branch but the query reads
					// GpxDACCubcodnota2020.
					String SQLCubts2020 = "select a from GpxDACCubcodnota2020 a where a.cub.pkid = ? ";
					List<GpxDACCubcodnota2020> lstCubcodnota2020= blgTabBase.readCollection(session,SQLCubts2020,new Object[] {pkidCub}).getList();									
					if(lstCubcodnota2020.size()>0){
						lstResult.get(0).setDacCubcodnota(lstCubcodnota2020.get(0));						
					}
					GpxCub2020Part16NoteMapper part16NoteMapper = Mappers.getMapper(GpxCub2020Part16NoteMapper.class);
					dtoPart = part16NoteMapper.toDTO(lstResult.get(0));
				}				
			}
		} catch (SagaException e) {
			// The handler's result is thrown, so a failed read never reaches the add below and the
			// caller receives an exception instead of an empty list.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The returned list always holds exactly one element whenever the method returns normally.
		lstObject.add(dtoPart);
		return lstObject;		
	}
	
	/**
	 * Returns the TFR child rows of the Cub linked to pkidCua, mapped to DTOs, or an empty mapped
	 * list when pkidCua is null or no Cub row exists.
	 */
	public List<GpxDTOCubtfr2020> getCub2020TFR(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCubtfr2020> lstDac = new ArrayList<GpxDACCubtfr2020>();
		try {
			// A null pkidCua skips both queries, and lstDac stays the empty ArrayList created
			// above.
			if(pkidCua != null) {
				// Unlike the other readers this one goes through GpxBLGPersonale, using the same
				// readCollection call shape.
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);			
				String SQL = "select dac from GpxDACCub2020 dac where dac.cua.pkid = ?";
				// As in getCub2020Part, only the first Cub row for this cua is considered.
				List<GpxDACCub2020> lstResult  = gpxBLGPersonale.readCollection(session,SQL,new Object[] {pkidCua}).getList();
				
				if(lstResult.size()>0) {
					Long pkidCub = lstResult.get(0).getPkid();
					Object[] params1 = new Object[]{pkidCub};
					String query1 = "select a from GpxDACCubtfr2020 a where a.cub.pkid = ?";
					// All TFR rows of that Cub are returned, not just the first; their pkids feed
					// riempiGrigliaEredi.
					lstDac = gpxBLGPersonale.readCollection(session, query1 , params1).getList();
				}
			}			
			
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		// The mapper is applied outside the try block, so it also runs on the empty list when
		// nothing was read.
		GpxCubtfr2020Mapper gpxCubtfr2020Mapper = Mappers.getMapper(GpxCubtfr2020Mapper.class);
		return gpxCubtfr2020Mapper.toDTO(lstDac);
	}
	
	/**
	 * Loads every GpxDACCubredest2020 row whose cub pkid equals pkidCub and maps the list; like
	 * the other grid readers it returns an empty mapped list when nothing matches and applies no
	 * ordering.
	 */
	public List<GpxDTOCubredest2020> riempiGrigliaOneriDetraibili(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubredest2020 a where a.cub.pkid = ?";
		List<GpxDTOCubredest2020> lstCubredest2020 = new ArrayList<GpxDTOCubredest2020>();
		List<GpxDACCubredest2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The read and the mapping share one try block, so a failed read leaves nothing mapped
			// and the exception from the handler is thrown instead.
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubredest2020Mapper cubredest2020Mapper = Mappers.getMapper(GpxCubredest2020Mapper.class);
			lstCubredest2020 = cubredest2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubredest2020;
	}
	
	/**
	 * Loads every GpxDACCubonedetr2020 row of the Cub identified by pkidCub and maps them to DTOs
	 * in the order the query returns them.
	 */
	public List<GpxDTOCubonedetr2020> riempiGrigliaRedditi(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubonedetr2020 a where a.cub.pkid = ?";
		List<GpxDTOCubonedetr2020> lstCubonedetr2020 = new ArrayList<GpxDTOCubonedetr2020>();
		List<GpxDACCubonedetr2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubonedetr2020Mapper cubonedetr2020Mapper = Mappers.getMapper(GpxCubonedetr2020Mapper.class);
			lstCubonedetr2020 = cubonedetr2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubonedetr2020;
	}
	
	/**
	 * Loads every GpxDACCubbonaltsog2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubbonaltsog2020> riempiGrigliaBonusAltriSogg(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubbonaltsog2020 a where a.cub.pkid = ?";
		List<GpxDTOCubbonaltsog2020> lstCubbonaltsog2020 = new ArrayList<GpxDTOCubbonaltsog2020>();
		List<GpxDACCubbonaltsog2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubbonaltsog2020Mapper cubbonaltsog2020Mapper = Mappers.getMapper(GpxCubbonaltsog2020Mapper.class);
			lstCubbonaltsog2020 = cubbonaltsog2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubbonaltsog2020;
	}
	
	/**
	 * Loads every GpxDACCubprevcompl2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubprevcompl2020> riempiGrigliaPrevidenzaComplementare(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubprevcompl2020 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcompl2020> lstCubprevcompl2020 = new ArrayList<GpxDTOCubprevcompl2020>();
		List<GpxDACCubprevcompl2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubprevcompl2020Mapper cubprevcompl2020Mapper = Mappers.getMapper(GpxCubprevcompl2020Mapper.class);
			lstCubprevcompl2020 = cubprevcompl2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubprevcompl2020;
	}
	
	/**
	 * Loads every GpxDACCubprevcfondi2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubprevcfondi2020> riempiGrigliaIdentificativoFondo(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubprevcfondi2020 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcfondi2020> lstCubprevcfondi2020 = new ArrayList<GpxDTOCubprevcfondi2020>();
		List<GpxDACCubprevcfondi2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubprevcfondi2020Mapper cubprevcfondi2020Mapper = Mappers.getMapper(GpxCubprevcfondi2020Mapper.class);
			lstCubprevcfondi2020 = cubprevcfondi2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubprevcfondi2020;
	}

	/**
	 * Loads every GpxDACCuboneded2020 row of the Cub identified by pkidCub and returns them mapped
	 * to DTOs.
	 */
	public List<GpxDTOCuboneded2020> riempiGrigliaOneriDeducibili(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCuboneded2020 a where a.cub.pkid = ?";
		List<GpxDTOCuboneded2020> lstCuboneded2020 = new ArrayList<GpxDTOCuboneded2020>();
		List<GpxDACCuboneded2020> lstResult;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCuboneded2020Mapper cuboneded2020Mapper = Mappers.getMapper(GpxCuboneded2020Mapper.class);
			lstCuboneded2020 = cuboneded2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCuboneded2020;
	}
	
	/**
	 * Loads every GpxDACCubdett2020 row of the Cub identified by pkidCub and returns them mapped
	 * to DTOs.
	 */
	public List<GpxDTOCubdett2020> riempiGrigliaCodFiscEntioCasse(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubdett2020 a where a.cub.pkid = ?";
		List<GpxDTOCubdett2020> lstCubdett2020 = new ArrayList<GpxDTOCubdett2020>();
		List<GpxDACCubdett2020> lstResult;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubdett2020Mapper cubdett2020Mapper = Mappers.getMapper(GpxCubdett2020Mapper.class);
			lstCubdett2020 = cubdett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubdett2020;
	}
	
	/**
	 * Returns all prevcfam rows of the Cub as DTOs; getCub2020Part and saveCub2020Part7PrevOn work
	 * only with the first of these, and its pkid is the key riempiGrigliaCodFiscFamCarico expects.
	 */
	public List<GpxDTOCubprevcfam2020> leggiCubPrevcFam(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubprevcfam2020 a where a.cub.pkid = ?";
		List<GpxDTOCubprevcfam2020> lstCubprevcfam2020 = new ArrayList<GpxDTOCubprevcfam2020>();
		List<GpxDACCubprevcfam2020> lstResult;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubprevcfam2020Mapper cubprevcfam2020Mapper = Mappers.getMapper(GpxCubprevcfam2020Mapper.class);
			lstCubprevcfam2020 = cubprevcfam2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubprevcfam2020;
	}
	
	/**
	 * Filters on cubprevcfam.pkid, so the argument must be the pkid of a prevcfam row, not of the
	 * Cub; passing a Cub pkid would match rows of an unrelated prevcfam.
	 */
	public List<GpxDTOCubprevcfamdett2020> riempiGrigliaCodFiscFamCarico(AutCFGUserSession session, Long pkidCubPrevcfam) throws WebException{
		String SQL = "select a from GpxDACCubprevcfamdett2020 a where a.cubprevcfam.pkid = ?";
		List<GpxDTOCubprevcfamdett2020> lstCubprevcfamdett2020 = new ArrayList<GpxDTOCubprevcfamdett2020>();
		List<GpxDACCubprevcfamdett2020> lstResult;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCubPrevcfam}).getList();
			
			GpxCubprevcfamdett2020Mapper cubprevcfamdett2020Mapper= Mappers.getMapper(GpxCubprevcfamdett2020Mapper.class);
			lstCubprevcfamdett2020 = cubprevcfamdett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubprevcfamdett2020;
	}

	/**
	 * Loads every GpxDACCubaltsog2020 row of the Cub identified by pkidCub and returns them mapped
	 * to DTOs.
	 */
	public List<GpxDTOCubaltsog2020> riempiGrigliaConguagli(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubaltsog2020 a where a.cub.pkid = ?";
		List<GpxDTOCubaltsog2020> lstCubaltsog2020 = new ArrayList<GpxDTOCubaltsog2020>();
		List<GpxDACCubaltsog2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubaltsog2020Mapper cubaltsog2020Mapper = Mappers.getMapper(GpxCubaltsog2020Mapper.class);
			lstCubaltsog2020 = cubaltsog2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubaltsog2020;
	}

	/**
	 * Filters on cubrimp.pkid, so the key comes from a rimp row such as the one attached for the
	 * RTS section, not from the Cub itself.
	 */
	public List<GpxDTOCubrimpdett2020> riempiGrigliaRedditiAssoggettati(AutCFGUserSession session, Long pkidCubrimp2020) throws WebException{
		String SQL = "select a from GpxDACCubrimpdett2020 a where a.cubrimp.pkid = ?";
		List<GpxDTOCubrimpdett2020> lstCubrimpdett2020 = new ArrayList<GpxDTOCubrimpdett2020>();
		List<GpxDACCubrimpdett2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCubrimp2020}).getList();
			
			GpxCubrimpdett2020Mapper cubrimpdett2020Mapper = Mappers.getMapper(GpxCubrimpdett2020Mapper.class);
			lstCubrimpdett2020 = cubrimpdett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubrimpdett2020;
	}
	
	/**
	 * Filters on cubts.pkid, so the key comes from a ts row such as the one attached for the RTS
	 * section.
	 */
	public List<GpxDTOCubtsdett2020> riempiGrigliaDettTassazione(AutCFGUserSession session, Long pkidCubts2020) throws WebException{
		String SQL = "select a from GpxDACCubtsdett2020 a where a.cubts.pkid = ?";
		List<GpxDTOCubtsdett2020> lstCubtsdett2020 = new ArrayList<GpxDTOCubtsdett2020>();
		List<GpxDACCubtsdett2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCubts2020}).getList();
			
			GpxCubtsdett2020Mapper cubtsdett2020Mapper = Mappers.getMapper(GpxCubtsdett2020Mapper.class);
			lstCubtsdett2020 = cubtsdett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubtsdett2020;
	}

	/**
	 * Loads the detfam rows of the Cub identified by pkidCub; this is the only grid reader here
	 * whose query fixes an order.
	 */
	public List<GpxDTOCubdetfam2020> riempiGrigliaRedditiFamiliari(AutCFGUserSession session, Long pkidCub) throws WebException{
		// Rows come back sorted on cod001 descending, and that order is kept through the mapper
		// into the returned list.
		String SQL = "select a from GpxDACCubdetfam2020 a where a.cub.pkid = ? ORDER BY  a.cod001 desc";
		List<GpxDTOCubdetfam2020> lstCubdetfam2020 = new ArrayList<GpxDTOCubdetfam2020>();
		List<GpxDACCubdetfam2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubdetfam2020Mapper cubdetfam2020Mapper = Mappers.getMapper(GpxCubdetfam2020Mapper.class);
			lstCubdetfam2020 = cubdetfam2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubdetfam2020;
	}
	
	/**
	 * Loads every GpxDACCubrimborsi2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubrimborsi2020> riempiGrigliaRimborsiSostituto(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubrimborsi2020 a where a.cub.pkid = ?";
		List<GpxDTOCubrimborsi2020> lstCubrimborsi2020 = new ArrayList<GpxDTOCubrimborsi2020>();
		List<GpxDACCubrimborsi2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubrimborsi2020Mapper cubrimborsi2020Mapper = Mappers.getMapper(GpxCubrimborsi2020Mapper.class);
			lstCubrimborsi2020 = cubrimborsi2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubrimborsi2020;
	}
	/**
	 * Loads every GpxDACCubrimbaltsost2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubrimbaltsost2020> riempiGrigliaRimborsiAltri(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubrimbaltsost2020 a where a.cub.pkid = ?";
		List<GpxDTOCubrimbaltsost2020> lstCubrimbaltsost2020 = new ArrayList<GpxDTOCubrimbaltsost2020>();
		List<GpxDACCubrimbaltsost2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();
			
			GpxCubrimbaltsost2020Mapper gpxCubrimbaltsost2020Mapper = Mappers.getMapper(GpxCubrimbaltsost2020Mapper.class);
			lstCubrimbaltsost2020 = gpxCubrimbaltsost2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubrimbaltsost2020;
	}

	/**
	 * Loads every GpxDACCubparttipred2020 row of the Cub identified by pkidCub and returns them
	 * mapped to DTOs.
	 */
	public List<GpxDTOCubparttipred2020> riempiGrigliaParticolriRedditi(AutCFGUserSession session, Long pkidCub) throws WebException{
		String SQL = "select a from GpxDACCubparttipred2020 a where a.cub.pkid = ?";
		List<GpxDTOCubparttipred2020> lstCubparttipred2020 = new ArrayList<GpxDTOCubparttipred2020>();
		List<GpxDACCubparttipred2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCub}).getList();

			GpxCubparttipred2020Mapper cubparttipred2020Mapper = Mappers.getMapper(GpxCubparttipred2020Mapper.class);
			lstCubparttipred2020 = cubparttipred2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubparttipred2020;
	}
	
		
	/**
	 * Filters on cubtfr.pkid, so the key must be one of the TFR row pkids returned by
	 * getCub2020TFR.
	 */
	public List<GpxDTOCubtfrdett2020> riempiGrigliaEredi(AutCFGUserSession session, Long pkidCubtfr2020 ) throws WebException{
		String SQL = "select a from GpxDACCubtfrdett2020 a where a.cubtfr.pkid = ?";
		List<GpxDTOCubtfrdett2020> lstCubtfrdett2020 = new ArrayList<GpxDTOCubtfrdett2020>();
		List<GpxDACCubtfrdett2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCubtfr2020}).getList();
			
			GpxCubtfrdett2020Mapper cubtfrdett2020Mapper = Mappers.getMapper(GpxCubtfrdett2020Mapper.class);
			lstCubtfrdett2020 = cubtfrdett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubtfrdett2020;
	}
	
	/**
	 * Filters on cubpremi.pkid, so the key comes from the premi row attached by getCub2020Part for
	 * the P section.
	 */
	public List<GpxDTOCubpremidett2020> riempiGrigliaPremi(AutCFGUserSession session, Long pkidCubpremi ) throws WebException{
		String SQL = "select a from GpxDACCubpremidett2020 a where a.cubpremi.pkid = ?";
		List<GpxDTOCubpremidett2020> lstCubpremidett2020 = new ArrayList<GpxDTOCubpremidett2020>();
		List<GpxDACCubpremidett2020> lstResult;
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstResult= blgTabBase.readCollection(session,SQL,new Object[] {pkidCubpremi}).getList();
			
			GpxCubpremidett2020Mapper cubpremidett2020Mapper = Mappers.getMapper(GpxCubpremidett2020Mapper.class);
			lstCubpremidett2020 = cubpremidett2020Mapper.toDTO(lstResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstCubpremidett2020;
	}
	
	/**
	 * Saves section RR: the DTO is mapped to a whole Cub entity, its cua is reloaded with its
	 * cu770 by completeCub, and the entity is passed to GpxBLGCU.save; the same three steps recur
	 * in every section save that has no child table.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part1Redditi(AutCFGUserSession session, GpxDTOCub2020Part1Redditi dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part1RedditiMapper part1RedditiMapper = Mappers.getMapper(GpxCub2020Part1RedditiMapper.class);
			// The entity built here replaces the empty one created above; which Cub columns it
			// carries is decided entirely by the section mapper.
			dac = part1RedditiMapper.toDAC(dto);
			// Must run before save so the entity holds a full cua with its cu770 loaded, rather
			// than whatever the mapper produced from the DTO.
			completeCub(session, blgGCU, dac);
			blgGCU.save(session, dac);
			// Reached only when save returns; any failure leaves through the handler, so the
			// returned value is true whenever the method returns at all.
			esito = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
		return CdtDTOOptional.of(esito);		
	}
	
	/**
	 * Saves section AF1 with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part2AssFiscale1(AutCFGUserSession session, GpxDTOCub2020Part2AssFiscale1 dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part2AssFiscale1Mapper part2AssFiscale1Mapper = Mappers.getMapper(GpxCub2020Part2AssFiscale1Mapper.class);
			dac = part2AssFiscale1Mapper.toDAC(dto);
			completeCub(session, blgGCU, dac);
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
	 * Saves section AF2 with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part3AssFiscale2(AutCFGUserSession session, GpxDTOCub2020Part3AssFiscale2 dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part3AssFiscale2Mapper part3AssFiscale2Mapper = Mappers.getMapper(GpxCub2020Part3AssFiscale2Mapper.class);
			dac = part3AssFiscale2Mapper.toDAC(dto);
			completeCub(session, blgGCU, dac);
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
	 * Saves section AF3 with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part4AssFiscale3(AutCFGUserSession session, GpxDTOCub2020Part4AssFiscale3 dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part4AssFiscale3Mapper part4AssFiscale3Mapper = Mappers.getMapper(GpxCub2020Part4AssFiscale3Mapper.class);
			dac = part4AssFiscale3Mapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Saves section OD1 with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part5OnDetr1(AutCFGUserSession session, GpxDTOCub2020Part5OnDetr1 dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part5OnDetr1Mapper part5OnDetr1Mapper = Mappers.getMapper(GpxCub2020Part5OnDetr1Mapper.class);
			dac = part5OnDetr1Mapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Saves section OD2 with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part6OnDetr2(AutCFGUserSession session, GpxDTOCub2020Part6OnDetr2 dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part6OnDetr2Mapper part6OnDetr2Mapper = Mappers.getMapper(GpxCub2020Part6OnDetr2Mapper.class);
			dac = part6OnDetr2Mapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Saves section PO together with its prevcfam child row: an existing row is updated field by
	 * field, otherwise a new one is mapped from the DTO, and either way it is attached to the Cub
	 * before the single save call.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part7PrevOn(AutCFGUserSession session, GpxDTOCub2020Part7PrevOn dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part7PrevOnMapper part7PrevOnMapper = Mappers.getMapper(GpxCub2020Part7PrevOnMapper.class);
			dac = part7PrevOnMapper.toDAC(dto);			
			// The Cub must be completed before the child lookup because the lookup key is read
			// from the entity just built.
			completeCub(session, blgGCU, dac);	
			//save /update cubprevcfam2020			
			String SQLCubprevcfam2020 = "select a from GpxDACCubprevcfam2020 a where a.cub.pkid = ? ";
			// The lookup uses the pkid the mapper put on the entity, so an existing prevcfam row
			// is found only when the DTO carried the Cub key.
			List<GpxDACCubprevcfam2020> lstCubprevcfam2020= blgGCU.readCollection(session,SQLCubprevcfam2020,new Object[] {dac.getPkid()}).getList();
			GpxDACCubprevcfam2020 dacCubprevcfam2020 = new GpxDACCubprevcfam2020();
			// Only the first existing row is reused, matching what getCub2020Part attaches for PO;
			// any further rows are left untouched.
			if(lstCubprevcfam2020.size()>0){
				dacCubprevcfam2020 = lstCubprevcfam2020.get(0);
				// The nested DTO is read only in this branch, and the three amounts imp421 to
				// imp423 are copied onto the loaded row, keeping its own key and links.
				GpxDTOCubprevcfam2020 dtoCubprevcfam2020 = dto.getDacCubprevcfam();
				dacCubprevcfam2020.setImp421(dtoCubprevcfam2020.getImp421());
				dacCubprevcfam2020.setImp422(dtoCubprevcfam2020.getImp422());
				dacCubprevcfam2020.setImp423(dtoCubprevcfam2020.getImp423());				
				GpxDACCubprevcfamdett2020[] arrayCubprevcfamdett2020 = null;
				// An empty detail array leaves the local array null, so the loaded row ends up
				// with a null detail array instead of its previous details.
				if(dtoCubprevcfam2020.getArrayCubprevcfamdett().length>0){
					GpxCubprevcfamdett2020Mapper cubprevcfamdett2020Mapper = Mappers.getMapper(GpxCubprevcfamdett2020Mapper.class);
					List<GpxDACCubprevcfamdett2020> lstCubprevcfamdett2020 = cubprevcfamdett2020Mapper.toDACList(dtoCubprevcfam2020.getArrayCubprevcfamdett());
					arrayCubprevcfamdett2020 = lstCubprevcfamdett2020.toArray(new GpxDACCubprevcfamdett2020[lstCubprevcfamdett2020.size()]);
				}	
				// The detail array is replaced as a whole, never merged with the rows already
				// stored.
				dacCubprevcfam2020.setArrayCubprevcfamdett(arrayCubprevcfamdett2020);
				// Only the reused row is flagged through setUpdated; a row produced by the mapper
				// in the else branch is not flagged here.
				dacCubprevcfam2020.setUpdated();
			}else{
				// With no existing row the child is built from the nested DTO by its own mapper,
				// details included as the mapper defines.
				GpxCubprevcfam2020Mapper cubprevcfam2020Mapper = Mappers.getMapper(GpxCubprevcfam2020Mapper.class);
				dacCubprevcfam2020 = cubprevcfam2020Mapper.toDAC(dto.getDacCubprevcfam());
			}					
			// The child reaches the database only through this attach followed by the Cub save; no
			// separate save call is made for it.
			dac.setDacCubprevcfam(dacCubprevcfam2020);									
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
	 * Saves section AD with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part8AltriDati(AutCFGUserSession session, GpxDTOCub2020Part8AltriDati dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part8AltriDatiMapper part8AltriDatiMapper = Mappers.getMapper(GpxCub2020Part8AltriDatiMapper.class);
			dac = part8AltriDatiMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Saves section RTS with two child rows, ts and rimp, each merged the same way as prevcfam in
	 * saveCub2020Part7PrevOn, then saves the Cub once with both attached.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part9ReddImposta(AutCFGUserSession session, GpxDTOCub2020Part9ReddImposta dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part9ReddImpostaMapper part9ReddImpostaMapper = Mappers.getMapper(GpxCub2020Part9ReddImpostaMapper.class);
			// Both child lookups below use the pkid of the entity mapped here, so they run after
			// this mapping and after completeCub.
			dac = part9ReddImpostaMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);	
			//save /update cubts2020			
			String SQLCubts2020 = "select a from GpxDACCubts2020 a where a.cub.pkid = ? ";
			// Only the first ts row is reused, in step with the RTS branch of getCub2020Part.
			List<GpxDACCubts2020> lstCubts2020= blgGCU.readCollection(session,SQLCubts2020,new Object[] {dac.getPkid()}).getList();
			GpxDACCubts2020 dacCubts2020 = new GpxDACCubts2020();
			// On reuse, amounts imp511 to imp518 and code cod519 are copied from the nested ts
			// DTO; every other column of the loaded row keeps its stored value.
			if(lstCubts2020.size()>0){
				dacCubts2020 = lstCubts2020.get(0);
				GpxDTOCubts2020 dtoCubts2020 = dto.getDacCubts();
				dacCubts2020.setImp511(dtoCubts2020.getImp511());
				dacCubts2020.setImp512(dtoCubts2020.getImp512());
				dacCubts2020.setImp513(dtoCubts2020.getImp513());
				dacCubts2020.setImp514(dtoCubts2020.getImp514());
				dacCubts2020.setImp515(dtoCubts2020.getImp515());				
				dacCubts2020.setImp516(dtoCubts2020.getImp516());
				dacCubts2020.setImp517(dtoCubts2020.getImp517());
				dacCubts2020.setImp518(dtoCubts2020.getImp518());
				dacCubts2020.setCod519(dtoCubts2020.getCod519());	
				GpxDACCubtsdett2020[] arrayCubtsdett = null;
				// When the DTO holds no ts details the array stays null and the stored details are
				// replaced by null.
				if(dtoCubts2020.getArrayCubtsdett().length>0){
					GpxCubtsdett2020Mapper cubtsdett2020Mapper = Mappers.getMapper(GpxCubtsdett2020Mapper.class);
					List<GpxDACCubtsdett2020> lstCubtsdett = cubtsdett2020Mapper.toDACList(dtoCubts2020.getArrayCubtsdett());
					arrayCubtsdett = lstCubtsdett.toArray(new GpxDACCubtsdett2020[lstCubtsdett.size()]);
				}	
				// Setting the array replaces the previous details outright, so rows missing from
				// the DTO are not kept.
				dacCubts2020.setArrayCubtsdett(arrayCubtsdett);
				dacCubts2020.setUpdated();
			}else{
				GpxCubts2020Mapper cubts2020Mapper = Mappers.getMapper(GpxCubts2020Mapper.class);
				dacCubts2020 = cubts2020Mapper.toDAC(dto.getDacCubts());
			}					
			// The ts row is attached before the rimp lookup, but the two lookups are independent
			// and both key on the same Cub pkid.
			dac.setDacCubts(dacCubts2020);	
			
			//save /update cubrimp2020			
			String SQLCubrimp2020 = "select a from GpxDACCubrimp2020 a where a.cub.pkid = ? ";
			// Only the first rimp row is reused; its copy covers imp481 to imp483 and imp496 to
			// imp501, with no other columns copied.
			List<GpxDACCubrimp2020> lstCubrimp2020= blgGCU.readCollection(session,SQLCubrimp2020,new Object[] {dac.getPkid()}).getList();
			GpxDACCubrimp2020 dacCubrimp = new GpxDACCubrimp2020();
			if(lstCubrimp2020.size()>0){
				dacCubrimp = lstCubrimp2020.get(0);
				GpxDTOCubrimp2020 dtoCubrimp2020 = dto.getDacCubrimp();
				dacCubrimp.setImp481(dtoCubrimp2020.getImp481());
				dacCubrimp.setImp482(dtoCubrimp2020.getImp482());
				dacCubrimp.setImp483(dtoCubrimp2020.getImp483());
				dacCubrimp.setImp496(dtoCubrimp2020.getImp496());
				dacCubrimp.setImp497(dtoCubrimp2020.getImp497());
				dacCubrimp.setImp498(dtoCubrimp2020.getImp498());
				dacCubrimp.setImp499(dtoCubrimp2020.getImp499());
				dacCubrimp.setImp500(dtoCubrimp2020.getImp500());
				dacCubrimp.setImp501(dtoCubrimp2020.getImp501());
				
				// Same rule as for ts: an empty rimp detail array in the DTO leads to a null array
				// on the reused row.
				GpxDACCubrimpdett2020[] arrayCubrimpdett = null;
				if(dtoCubrimp2020.getArrayCubrimpdett().length>0){
					GpxCubrimpdett2020Mapper cubrimpdett2020Mapper = Mappers.getMapper(GpxCubrimpdett2020Mapper.class);
					List<GpxDACCubrimpdett2020> lstCubrimpdett = cubrimpdett2020Mapper.toDACList(dtoCubrimp2020.getArrayCubrimpdett());
					arrayCubrimpdett = lstCubrimpdett.toArray(new GpxDACCubrimpdett2020[lstCubrimpdett.size()]);
				}	
				dacCubrimp.setArrayCubrimpdett(arrayCubrimpdett);
				dacCubrimp.setUpdated();
			}else{
				GpxCubrimp2020Mapper cubrimp2020Mapper = Mappers.getMapper(GpxCubrimp2020Mapper.class);
				// Without an existing rimp row the whole child, with its details, comes from the
				// rimp mapper.
				dacCubrimp = cubrimp2020Mapper.toDAC(dto.getDacCubrimp());
			}					
			dac.setDacCubrimp(dacCubrimp);	
			
			
			// A single save call carries the Cub and both attached children.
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
	 * Saves section C with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part10Conguagli(AutCFGUserSession session, GpxDTOCub2020Part10Conguagli dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part10ConguagliMapper part10ConguagliMapper = Mappers.getMapper(GpxCub2020Part10ConguagliMapper.class);
			dac = part10ConguagliMapper.toDAC(dto);	
			completeCub(session, blgGCU, dac);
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
	 * Saves section P together with its premi child row, merged the same way as prevcfam in
	 * saveCub2020Part7PrevOn.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part11Premi(AutCFGUserSession session, GpxDTOCub2020Part11Premi dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part11PremiMapper part11PremiMapper = Mappers.getMapper(GpxCub2020Part11PremiMapper.class);
			dac = part11PremiMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);	
			
			//save /update cubpremi2020			
			String SQLCubpremi2020 = "select a from GpxDACCubpremi2020 a where a.cub.pkid = ? ";
			// Only the first premi row for this Cub is reused, matching the P branch of
			// getCub2020Part; on reuse the fields listed below, from cod571 through imp632, are
			// copied from the nested DTO.
			List<GpxDACCubpremi2020> lstCubpremi2020= blgGCU.readCollection(session,SQLCubpremi2020,new Object[] {dac.getPkid()}).getList();
			GpxDACCubpremi2020 dacCubpremi2020 = new GpxDACCubpremi2020();
			if(lstCubpremi2020.size()>0){
				dacCubpremi2020 = lstCubpremi2020.get(0);
				GpxDTOCubpremi2020 dtoCubpremi2020 = dto.getDacCubpremi();
				dacCubpremi2020.setCod571(dtoCubpremi2020.getCod571());
				dacCubpremi2020.setImp572(dtoCubpremi2020.getImp572());
				dacCubpremi2020.setImp573(dtoCubpremi2020.getImp573());
				dacCubpremi2020.setImp574(dtoCubpremi2020.getImp574());
				dacCubpremi2020.setImp575(dtoCubpremi2020.getImp575());
				dacCubpremi2020.setImp576(dtoCubpremi2020.getImp576());				
				dacCubpremi2020.setImp577(dtoCubpremi2020.getImp577());
				dacCubpremi2020.setImp578(dtoCubpremi2020.getImp578());
				dacCubpremi2020.setImp579(dtoCubpremi2020.getImp579());
				dacCubpremi2020.setImp580(dtoCubpremi2020.getImp580());
				dacCubpremi2020.setImp581(dtoCubpremi2020.getImp581());
				dacCubpremi2020.setCod591(dtoCubpremi2020.getCod591());
				dacCubpremi2020.setImp592(dtoCubpremi2020.getImp592());
				dacCubpremi2020.setImp593(dtoCubpremi2020.getImp593());
				dacCubpremi2020.setImp594(dtoCubpremi2020.getImp594());
				dacCubpremi2020.setImp595(dtoCubpremi2020.getImp595());
				dacCubpremi2020.setImp596(dtoCubpremi2020.getImp596());
				dacCubpremi2020.setImp597(dtoCubpremi2020.getImp597());
				dacCubpremi2020.setImp598(dtoCubpremi2020.getImp598());
				dacCubpremi2020.setImp599(dtoCubpremi2020.getImp599());
				dacCubpremi2020.setImp600(dtoCubpremi2020.getImp600());
				dacCubpremi2020.setImp601(dtoCubpremi2020.getImp601());
				dacCubpremi2020.setImp611(dtoCubpremi2020.getImp611());
				dacCubpremi2020.setImp612(dtoCubpremi2020.getImp612());
				dacCubpremi2020.setImp631(dtoCubpremi2020.getImp631());
				dacCubpremi2020.setImp632(dtoCubpremi2020.getImp632());
				
				// An empty premi detail array in the DTO leaves this null, and the stored detail
				// array of the reused row is replaced by it.
				GpxDACCubpremidett2020[] arrayCubpremidett = null;
				if(dtoCubpremi2020.getArrayCubpremidett().length>0){
					GpxCubpremidett2020Mapper cubpremidett2020Mapper = Mappers.getMapper(GpxCubpremidett2020Mapper.class);
					List<GpxDACCubpremidett2020> lstCubpremidett2020 = cubpremidett2020Mapper.toDACList(dtoCubpremi2020.getArrayCubpremidett());
					arrayCubpremidett = lstCubpremidett2020.toArray(new GpxDACCubpremidett2020[lstCubpremidett2020.size()]);
				}	
				dacCubpremi2020.setArrayCubpremidett(arrayCubpremidett);
				dacCubpremi2020.setUpdated();
			}else{
				// A new premi child is mapped whole from the nested DTO when the Cub has none yet.
				GpxCubpremi2020Mapper cubpremi2020Mapper = Mappers.getMapper(GpxCubpremi2020Mapper.class);
				dacCubpremi2020 = cubpremi2020Mapper.toDAC(dto.getDacCubpremi());
			}
			dac.setDacCubpremi(dacCubpremi2020);
			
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
	 * Saves section CF with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part12CarichiFam(AutCFGUserSession session, GpxDTOCub2020Part12CarichiFam dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part12CarichiFamMapper part12CarichiFamMapper = Mappers.getMapper(GpxCub2020Part12CarichiFamMapper.class);
			dac = part12CarichiFamMapper.toDAC(dto);	
			completeCub(session, blgGCU, dac);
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
	 * Saves section R with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part13Rimborsi(AutCFGUserSession session, GpxDTOCub2020Part13Rimborsi dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part13RimborsiMapper part13RimborsiMapper = Mappers.getMapper(GpxCub2020Part13RimborsiMapper.class);
			// Only the section mapper decides what, if anything, of the rimborsi link set by
			// getCub2020Part ends up on the entity.
			dac = part13RimborsiMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);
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
	 * Saves section CITA with the same map, complete and save steps as saveCub2020Part1Redditi.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part14Campione(AutCFGUserSession session, GpxDTOCub2020Part14Campione dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part14CampioneMapper part14CampioneMapper = Mappers.getMapper(GpxCub2020Part14CampioneMapper.class);
			dac = part14CampioneMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Saves the TFR section with the same map, complete and save steps; no TFR child rows are read
	 * or merged in this method.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part15Tfr(AutCFGUserSession session, GpxDTOCub2020Part15Tfr dto) throws WebException{	
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {	
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part15TfrMapper part15TfrMapper = Mappers.getMapper(GpxCub2020Part15TfrMapper.class);
			dac = part15TfrMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);			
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
	 * Returns a light key for the first Cub row linked to pkidCua, with its pkid and its toString
	 * text, or an empty CdtDTOPkLite when no row exists.
	 */
	public CdtDTOPkLite getCub(AutCFGUserSession session, Long pkidCua) throws WebException{
		CdtDTOPkLite dto = new CdtDTOPkLite();
		String SQL = "select dac from GpxDACCub2020 dac where dac.cua.pkid = ?";
		try {	
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCub2020> lstResult = blgTabBase.readCollection(session,SQL,new Object[] {pkidCua}).getList();
			// Both fields are left unset when there is no row, so callers should check the pkid
			// before using it as a key for the other readers.
			if(lstResult.size()>0){
				Long pkidCub = lstResult.get(0).getPkid();
				dto.setPkid(pkidCub);	
				dto.setAsString(lstResult.get(0).toString());
			}
			// The return sits inside the try so a failing read never returns the partly built DTO.
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Saves section CN together with its codnota child row, reusing the first existing row or
	 * mapping a new one, and then saves the Cub once.
	 */
	public CdtDTOOptional<Boolean> saveCub2020Part16Note(AutCFGUserSession session, GpxDTOCub2020Part16Note dto) throws WebException{
		GpxDACCub2020 dac = new GpxDACCub2020();
		boolean esito = false;
		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxCub2020Part16NoteMapper part16NoteMapper = Mappers.getMapper(GpxCub2020Part16NoteMapper.class);
			dac = part16NoteMapper.toDAC(dto);
			completeCub(session, blgGCU, dac);
			//save / update
			String SQLCubts2020 = "select a from GpxDACCubcodnota2020 a where a.cub.pkid = ? ";
			// The lookup keys on the pkid of the freshly mapped entity, as in the other child
			// merges; the variable name is reused but the query reads codnota rows.
			List<GpxDACCubcodnota2020> lstCubcodnota2020= blgGCU.readCollection(session,SQLCubts2020,new Object[] {dac.getPkid()}).getList();
			GpxDACCubcodnota2020 dacCubcodnota = new GpxDACCubcodnota2020();
			// On reuse the codes cod001 to cod055 are copied one by one from the nested DTO; this
			// child has no detail array to replace.
			if(lstCubcodnota2020.size()>0){
				dacCubcodnota = lstCubcodnota2020.get(0);
				GpxDTOCubcodnota2020 dtoNote = dto.getDacCubcodnota();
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
				dacCubcodnota.setCod054(dtoNote.getCod054());
				dacCubcodnota.setCod055(dtoNote.getCod055());
				// Only the reused row is flagged through setUpdated; a newly mapped codnota row is
				// attached as the mapper built it.
				dacCubcodnota.setUpdated();
			}else{
				GpxCubcodnota2020Mapper cubcodnota2020Mapper = Mappers.getMapper(GpxCubcodnota2020Mapper.class);
				// The whole codnota child comes from its mapper when the Cub has none yet.
				dacCubcodnota = cubcodnota2020Mapper.toDAC(dto.getDacCubcodnota());
			}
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
	 * Replaces the entity's cua with a freshly read cua2018 row whose cu770 is also freshly read,
	 * and returns the same entity; a null entity or a null cua is returned unchanged with no read.
	 */
	private GpxDACCub2020 completeCub(AutCFGUserSession session, GpxBLGCU blgCU, GpxDACCub2020 dac) throws WebException {		
		GpxDACCua2018 cua2018 = new GpxDACCua2018();
		GpxDACCu770 cu770 = new GpxDACCu770();
		try {
			// Only the pkid of the incoming cua is used; every other value the mapper put on it is
			// discarded by the reload.
			if(dac != null && dac.getCua() != null){				
				// The empty instance passed to read tells the bean which entity type to load, and
				// the loaded row replaces it.
				cua2018 = blgCU.read(session, cua2018, dac.getCua().getPkid());
				// The cu770 key is taken from the cua row just read, so this read depends on the
				// one above and cannot be reordered.
				cu770 = blgCU.read(session, cu770, cua2018.getCu770().getPkid());
				cua2018.setCu770(cu770);
				dac.setCua(cua2018);
			}
			// The return is inside the try so the entity is returned only after both reads
			// succeed.
			return dac;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Deletes the Cub identified by pkidCub after loading it and completing its cua; returns false
	 * without any call when pkidCub is null, and true after the delete call returns.
	 */
	public CdtDTOOptional<Boolean> deleteCub(AutCFGUserSession session, Long pkidCub) throws WebException{
		GpxDACCub2020 dacCub2020 = new GpxDACCub2020();
		boolean esito = false;
		try {
			if(pkidCub !=null){
				GpxBLGCU blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				// The row is read through GpxBLGTabBase but deleted through GpxBLGCU.
				dacCub2020 = blgTabBase.read(session, dacCub2020, pkidCub);							
				// The delete receives the entity with its cua and cu770 reloaded, the same shape
				// the save methods pass to GpxBLGCU.
				dacCub2020 = completeCub(session, blgCU, dacCub2020);
				blgCU.delete(session, dacCub2020);				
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
	 * Switches the state of every CU the extraction parameters select for the given ente and year,
	 * then returns the Cu770 identified by the DTO reloaded and mapped; when the guard fails it
	 * returns an empty GpxDTOCu770.
	 */
	public GpxDTOCu770 consolidaRiapri(AutCFGUserSession session, GpxDTOCu770 dto) throws WebException{
		GpxDACCu770 dacCu770 = new GpxDACCu770();
		GpxDTOCu770 dtoCu770 = new GpxDTOCu770();
		final String COD_STATO_NORMALE = "2";
		final String COD_STATO_CONSOLIDATO = "3";
		// The code is read before the guard and compared only inside it, once the DTO is known to
		// be non-null.
		String codStato = dto != null ? dto.getCodStato() : null;
		
		try {
			// All four values must be present: the pkid to reload the Cu770, the year and the ente
			// for the extraction parameters.
			if(dto != null && dto.getPkid()!= null && dto.getQtaAnno()!= null && dto.getEnteaz()!=null){
				// The ente key is a Long narrowed to Integer with intValue, because the parameter
				// object takes an Integer.
				Integer idEnte = dto.getEnteaz().getPkid().intValue();
				Integer anno = dto.getQtaAnno();
				
				// Built with the logon user, ente and year, and the same fixed flags and trailing
				// value that eseguiCancellaCU passes.
				GpxExtractCUParams params = new GpxExtractCUParams(session.getLogonUser(), idEnte, anno,true, true, true, true, true, true, true, true,false, 2);
				GpxBLGExtractCU blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);				
				
				// The new state is the opposite of the current one in a two-way switch: codStato
				// "2" sends "3", and "3" or any other value sends "2"; for example a DTO with
				// codStato "3" is set back to "2".
				blg.aggiornaStatoCu770fromParams(session, params, (codStato.equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO : COD_STATO_NORMALE));
				
				// The Cu770 is read after the state change so the returned DTO shows the state
				// just written.
				dacCu770 = blg.read(session, dacCu770, dto.getPkid());
				GpxCu770Mapper cu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);				
				dtoCu770 = cu770Mapper.toDTO(dacCu770);		
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Holds the mapped Cu770 when the guard passed, otherwise the empty DTO created at the
		// start.
		return dtoCu770;
	}
	
	
	/**
	 * Runs GpxBLGExtractCU.extractCU for the ente and year taken from the DTO and returns true
	 * once that call returns; when the guard fails nothing runs and false is returned.
	 */
	public CdtDTOOptional<Boolean> eseguiCancellaCU(AutCFGUserSession session, GpxDTOCu770 dto) throws WebException{
		boolean esito = false;
		try {			
			if(dto != null && dto.getPkid()!= null && dto.getQtaAnno()!= null && dto.getEnteaz()!=null){
				Integer idEnte = dto.getEnteaz().getPkid().intValue();
				Integer anno = dto.getQtaAnno();
				
				// Same parameter values as in consolidaRiapri, so both methods act on the same
				// ente, year and option set.
				GpxExtractCUParams params = new GpxExtractCUParams(session.getLogonUser(), idEnte, anno,true, true, true, true, true, true, true, true,false, 2);
				GpxBLGExtractCU blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);							
				
				// The DTO pkid is checked by the guard but not passed on; only the ente, the year
				// and the logon user reach the extraction.
				blg.extractCU(session, params);					
				esito = true;				
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Wraps the boolean in CdtDTOOptional, as every save and delete method in this connector
		// does.
		return CdtDTOOptional.of(esito);
	}
	
}
