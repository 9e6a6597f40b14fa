/*
 * Reads and writes the parts of a 2022 record, stored as GpxDACCub2022 and linked to a parent
 * record through its cua key, converting between persistence objects and DTOs with MapStruct
 * mappers. On the read side, getCub2022Part finds the record for a parent key and picks a part
 * mapper from a node code, first attaching a child row fetched by a separate query for some codes.
 * The grid methods query child rows by an owner key and map them as lists. Each save maps a part
 * DTO back to a whole record, reloads its parent chain with completeCub2022, merges any child rows
 * and saves through the business bean. Every failure from the bean layer, whether SagaException or
 * RemoteException, goes through MsgExceptionHandler and leaves as a WebException.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCub2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubaltsog2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubcodnota2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdetfam2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuboneded2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubonedetr2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubparttipred2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremidett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfam2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfamdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfondi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcompl2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubredest2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimbaltsost2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimborsi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimp2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimpdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfrdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtialtsog2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubts2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtsdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6BisOnDetr3;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCub2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubaltsog2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubcodnota2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubdetfam2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCuboneded2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubonedetr2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubparttipred2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubpremi2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubpremidett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfam2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfamdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfondi2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcompl2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubredest2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimbaltsost2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimborsi2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimp2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimpdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtfr2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtfrdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtialtsog2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubts2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtsdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part10ConguagliMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part11PremiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part12CarichiFamMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part13RimborsiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part14CampioneMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part16NoteMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part1RedditiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part2AssFiscale1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part3AssFiscale2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part4AssFiscale3Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part5OnDetr1Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part6BisOnDetr3Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part6OnDetr2Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part7PrevOnMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part8AltriDatiMapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB.GpxCub2022Part9ReddImpostaMapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimbaltsost2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfrdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxExtractCUParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Specialises the generic CRUD connector for the 2022 business bean, DTO, record and mapper types.
 * Everything below adds part-level and grid-level access on top of that base, and keeps no state
 * of its own between calls: beans and mappers are looked up again inside each method.
 */
public class GpxCub2022Connector
    extends
    CdtCrudConnector<GpxBLGCU2022, GpxDTOCub2022, GpxDACCub2022, GpxCub2022Mapper>
{
    /**
     * Passes the four class tokens to the superclass unchanged. The superclass can throw
     * WebException while setting itself up, so this constructor declares it as well.
     */
    public GpxCub2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCub2022> dtoClass, Class<GpxDACCub2022> dacClass,
        Class<GpxCub2022Mapper> mapper) throws WebException
    {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns a list that holds exactly one element: the DTO for the part named by nodeB, or a
     * bare Object when no record has the given parent key or the code matches no branch. Steps:
     * look up the record by cua key, keep the first row, optionally attach a child row read by
     * that row's pkid, then map with the mapper for the part. nodeB must not be null whenever a
     * record is found, because equals is called on it.
     */
    public List<Object> getCub2022Part(AutCFGUserSession session, Long pkidCua, String nodeB) throws WebException
    {
        // The wrapper list is built here and filled only after the try block, so a caller always
        // receives one element even when nothing matched.
        List<Object> lstObject = new ArrayList<Object>();
        // The placeholder Object stays in place in two cases: the query returns nothing, or nodeB
        // matches none of the codes below. Callers must therefore check the element's type before
        // casting it.
        Object dtoPart = new Object();
        // Stays null when no record exists. It is only read inside the branches that need a child
        // lookup, and those run only after it has been set.
        Long pkidCub = null;
        try
        {
            // The business bean is looked up on every call instead of being held in a field. This
            // bean serves all the reads in this method.
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // Positional query with one parameter. The pkidCua value is bound through the Object
            // array on the next line, so that value is never written into the query text.
            String SQL = "select dac from GpxDACCub2022 dac where dac.cua.pkid = ?";
            List<GpxDACCub2022> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCua }).getList();
            // Only the first row is used. If several records share one cua key, the others are
            // ignored. An empty result skips every branch and leaves the placeholder as the
            // result.
            if (lstResult.size() > 0)
            {
                // Kept apart because the PO, RTS, P and CN branches use it as the owner key when
                // they query their child rows.
                pkidCub = lstResult.get(0).getPkid();
                // Codes are compared case-sensitively by equals, one after another. For example,
                // "rr" or " RR" falls through every branch and produces the placeholder.
                if (nodeB.equals("RR"))
                {
                    // Mappers.getMapper returns the MapStruct-generated implementation for the
                    // interface. This branch maps straight from the loaded record, without any
                    // extra query.
                    GpxCub2022Part1RedditiMapper part1RedditiMapper = Mappers.getMapper(GpxCub2022Part1RedditiMapper.class);
                    dtoPart = part1RedditiMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("AF1"))
                {
                    // Same pattern as the RR branch, but the AF1 mapper picks its own subset of
                    // fields from the same record.
                    GpxCub2022Part2AssFiscale1Mapper part2AssFiscale1Mapper =
                        Mappers.getMapper(GpxCub2022Part2AssFiscale1Mapper.class);
                    dtoPart = part2AssFiscale1Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("AF2"))
                {
                    // AF2 also maps directly from the loaded record, with no child lookup.
                    GpxCub2022Part3AssFiscale2Mapper part3AssFiscale2Mapper =
                        Mappers.getMapper(GpxCub2022Part3AssFiscale2Mapper.class);
                    dtoPart = part3AssFiscale2Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("AF3"))
                {
                    // AF3 maps directly from the loaded record as well.
                    GpxCub2022Part4AssFiscale3Mapper part4AssFiscale3Mapper =
                        Mappers.getMapper(GpxCub2022Part4AssFiscale3Mapper.class);
                    dtoPart = part4AssFiscale3Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("OD1"))
                {
                    // OD1 maps directly from the record, with no child lookup.
                    GpxCub2022Part5OnDetr1Mapper part5OnDetr1Mapper =
                        Mappers.getMapper(GpxCub2022Part5OnDetr1Mapper.class);
                    dtoPart = part5OnDetr1Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("OD2"))
                {
                    // OD2 maps directly from the record.
                    GpxCub2022Part6OnDetr2Mapper part6OnDetr2Mapper =
                        Mappers.getMapper(GpxCub2022Part6OnDetr2Mapper.class);
                    dtoPart = part6OnDetr2Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("OD3"))
                {
                    // OD3 uses the mapper whose name carries the "Bis" variant, again straight
                    // from the record.
                    GpxCub2022Part6BisOnDetr3Mapper part6BisOnDetr3Mapper =
                        Mappers.getMapper(GpxCub2022Part6BisOnDetr3Mapper.class);
                    dtoPart = part6BisOnDetr3Mapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("PO"))
                {
                    // The PO part needs the prevcfam child row, so it is read here by record pkid
                    // and attached before mapping. This lets the part mapper read it through the
                    // record.
                    String SQLCubprevcfam2022 = "select a from GpxDACCubprevcfam2022 a where a.cub.pkid = ? ";
                    List<GpxDACCubprevcfam2022> lstCubprevcfam2022 =
                        blgTabBase.readCollection(session, SQLCubprevcfam2022, new Object[] { pkidCub }).getList();
                    // Only the first child row is attached. When there is none, the record keeps
                    // whatever prevcfam reference it already held, and the mapper works with that.
                    if (lstCubprevcfam2022.size() > 0) lstResult.get(0).setDacCubprevcfam(lstCubprevcfam2022.get(0));
                    GpxCub2022Part7PrevOnMapper part7PrevOnMapper =
                        Mappers.getMapper(GpxCub2022Part7PrevOnMapper.class);
                    // Mapping happens after the attach, so the DTO reflects the child read a
                    // moment ago and not a stale reference.
                    dtoPart = part7PrevOnMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("AD"))
                {
                    // AD maps directly from the record.
                    GpxCub2022Part8AltriDatiMapper part8AltriDatiMapper =
                        Mappers.getMapper(GpxCub2022Part8AltriDatiMapper.class);
                    dtoPart = part8AltriDatiMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("RTS"))
                {
                    // RTS needs two kinds of child rows, ts and rimp. Both are queried by the
                    // record's pkid before anything is attached.
                    String SQLCubts2022 = "select a from GpxDACCubts2022 a where a.cub.pkid = ? ";
                    List<GpxDACCubts2022> lstCubts2022 =
                        blgTabBase.readCollection(session, SQLCubts2022, new Object[] { pkidCub }).getList();
                    String SQLCubrimp2022 = "select a from GpxDACCubrimp2022 a where a.cub.pkid = ? ";
                    List<GpxDACCubrimp2022> lstCubrimp2022 =
                        blgTabBase.readCollection(session, SQLCubrimp2022, new Object[] { pkidCub }).getList();
                    // Each child is attached only if its query returned something, and only the
                    // first row of each kind is taken. A missing child leaves that reference as it
                    // was on the record.
                    if (lstCubrimp2022.size() > 0) lstResult.get(0).setDacCubrimp(lstCubrimp2022.get(0));
                    if (lstCubts2022.size() > 0) lstResult.get(0).setDacCubts(lstCubts2022.get(0));
                    
                    GpxCub2022Part9ReddImpostaMapper part9ReddImpostaMapper =
                        Mappers.getMapper(GpxCub2022Part9ReddImpostaMapper.class);
                    // The part 9 mapper then reads both attached children through the record.
                    dtoPart = part9ReddImpostaMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("C"))
                {
                    // C maps directly from the record.
                    GpxCub2022Part10ConguagliMapper part10ConguagliMapper =
                        Mappers.getMapper(GpxCub2022Part10ConguagliMapper.class);
                    dtoPart = part10ConguagliMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("P"))
                {
                    // P needs the premi child row. It is read by record pkid and attached when
                    // present, with the first row winning.
                    String SQLCubpremi2022 = "select a from GpxDACCubpremi2022 a where a.cub.pkid = ? ";
                    List<GpxDACCubpremi2022> lstCubpremi2022 =
                        blgTabBase.readCollection(session, SQLCubpremi2022, new Object[] { pkidCub }).getList();
                    if (lstCubpremi2022.size() > 0) lstResult.get(0).setDacCubpremi(lstCubpremi2022.get(0));
                    GpxCub2022Part11PremiMapper part11PremiMapper =
                        Mappers.getMapper(GpxCub2022Part11PremiMapper.class);
                    // Mapped after the attach so the premi data shows up in the DTO.
                    dtoPart = part11PremiMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("CF"))
                {
                    // CF maps directly from the record.
                    GpxCub2022Part12CarichiFamMapper part12CarichiFamMapper =
                        Mappers.getMapper(GpxCub2022Part12CarichiFamMapper.class);
                    dtoPart = part12CarichiFamMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("R"))
                {
                    // R maps the record and then adds a small key-and-label object to the
                    // resulting DTO. For that reason the typed part13 variable is kept, instead of
                    // assigning the mapper result straight to dtoPart.
                    GpxCub2022Part13RimborsiMapper part13RimborsiMapper =
                        Mappers.getMapper(GpxCub2022Part13RimborsiMapper.class);
                    GpxDTOCub2022Part13Rimborsi part13 =
                        part13RimborsiMapper.toDTO(lstResult.get(0));
                    // The key object carries the record's own pkid, not a child's pkid. The next
                    // lines give it two fixed display labels.
                    CdtDTOPkLite rimborsi = new CdtDTOPkLite();
                    rimborsi.setPkid(lstResult.get(0).getPkid());
                    rimborsi.setAsString("Rimborsi");
                    rimborsi.setAsString2("R\u00ef\u00bf\u00bdckerstattungen");
                    part13.setRimborsi(rimborsi);
                    // dtoPart is assigned only after setRimborsi, so the returned DTO already
                    // carries the key object.
                    dtoPart = part13;
                    
                }
                else if (nodeB.equals("CITA"))
                {
                    // CITA maps directly from the record.
                    GpxCub2022Part14CampioneMapper part14CampioneMapper =
                        Mappers.getMapper(GpxCub2022Part14CampioneMapper.class);
                    dtoPart = part14CampioneMapper.toDTO(lstResult.get(0));
                    
                }
                else if (nodeB.equals("CN"))
                {
                    // Despite the variable name, this query reads codnota rows owned by the
                    // record. The first one found is attached before the note mapper runs.
                    String SQLCubts2022 = "select a from GpxDACCubcodnota2022 a where a.cub.pkid = ? ";
                    List<GpxDACCubcodnota2022> lstCubcodnota2022 =
                        blgTabBase.readCollection(session, SQLCubts2022, new Object[] { pkidCub }).getList();
                    if (lstCubcodnota2022.size() > 0) lstResult.get(0).setDacCubcodnota(lstCubcodnota2022.get(0));
                    GpxCub2022Part16NoteMapper part16NoteMapper = Mappers.getMapper(GpxCub2022Part16NoteMapper.class);
                    dtoPart = part16NoteMapper.toDTO(lstResult.get(0));
                    
                }
            }
            
        }
        catch (SagaException e)
        {
            // MsgExceptionHandler.handle returns an exception, and that exception is thrown here.
            // Nothing is added to the list and no list is returned on this path.
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            // Remote failures from the bean call are handled the same way as SagaException.
            throw MsgExceptionHandler.handle(e);
        }
        // Runs only when the try block completed, after any branch has set dtoPart.
        lstObject.add(dtoPart);
        return lstObject;
    }
    
    /**
     * Returns the tfr rows for the record that belongs to the given parent key, mapped to DTOs.
     * The result is empty when pkidCua is null or no record exists. This method uses
     * GpxBLGPersonale for both reads, whereas the other readers in this class use GpxBLGTabBase.
     */
    public List<GpxDTOCubtfr2022> getCub2022TFR(AutCFGUserSession session, Long pkidCua) throws WebException
    {
        // Starts empty so the mapper after the try block always has a list to convert, even when
        // the lookups are skipped.
        List<GpxDACCubtfr2022> lstDac = new ArrayList<GpxDACCubtfr2022>();
        try
        {
            // A null key skips both queries entirely, instead of binding null into the query.
            if (pkidCua != null)
            {
                GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
                String SQL = "select dac from GpxDACCub2022 dac where dac.cua.pkid = ?";
                List<GpxDACCub2022> lstResult =
                    gpxBLGPersonale.readCollection(session, SQL, new Object[] { pkidCua }).getList();
                // Two steps: first the record's pkid is resolved from the parent key, then the tfr
                // rows are read by that pkid. If no record is found, the empty list stays.
                if (lstResult.size() > 0)
                {
                    // Only the first matching record is used as the owner of the tfr rows.
                    Long pkidCub = lstResult.get(0).getPkid();
                    Object[] params = new Object[] { pkidCub };
                    String query = "select a from GpxDACCubtfr2022 a where a.cub.pkid = ?";
                    lstDac = gpxBLGPersonale.readCollection(session, query, params).getList();
                }
            }
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        // Mapping sits outside the try block, so it runs on the empty list as well and produces an
        // empty DTO list.
        GpxCubtfr2022Mapper gpxCubtfr2022Mapper = Mappers.getMapper(GpxCubtfr2022Mapper.class);
        return gpxCubtfr2022Mapper.toDTO(lstDac);
    }
    
    /**
     * Grid reader. It selects every GpxDACCubredest2022 row whose cub pkid equals the argument and
     * maps them as a list. The argument is a record pkid, such as the one getCub2022 returns, not
     * a parent cua key.
     */
    public List<GpxDTOCubredest2022> riempiGrigliaOneriDetraibili(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // No ORDER BY, so row order is whatever the store returns.
        String SQL = "select a from GpxDACCubredest2022 a where a.cub.pkid = ?";
        // The initial empty list is only a default. The successful path replaces it with the
        // mapper's output and returns inside the try block.
        List<GpxDTOCubredest2022> lstCubredest2022 = new ArrayList<GpxDTOCubredest2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // An empty result gives an empty DTO list from the mapper, not null.
            List<GpxDACCubredest2022> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubredest2022Mapper cubredest2022Mapper = Mappers.getMapper(GpxCubredest2022Mapper.class);
            lstCubredest2022 = cubredest2022Mapper.toDTO(lstResult);
            // Returning inside the try block means the catch clauses are the only other exit, and
            // each of them throws.
            return lstCubredest2022;
        }
        catch (SagaException e)
        {
            // SagaException from the query becomes a WebException through the shared handler.
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            // RemoteException from the bean is converted the same way.
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubonedetr2022 rows owned by the given record pkid. It works like the
     * other record-keyed grids: query, list mapping, and a direct return.
     */
    public List<GpxDTOCubonedetr2022> riempiGrigliaRedditi(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Filters on the cub relation, so the argument must be the record's own pkid.
        String SQL = "select a from GpxDACCubonedetr2022 a where a.cub.pkid = ?";
        List<GpxDTOCubonedetr2022> lstCubonedetr2022 = new ArrayList<GpxDTOCubonedetr2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubonedetr2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubonedetr2022Mapper cubonedetr2022Mapper = Mappers.getMapper(GpxCubonedetr2022Mapper.class);
            lstCubonedetr2022 = cubonedetr2022Mapper.toDTO(lstResult);
            return lstCubonedetr2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubtialtsog2022 rows owned by the given record pkid, mapped one to one
     * into DTOs.
     */
    public List<GpxDTOCubtialtsog2022> riempiGrigliaTrattamento(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Keyed on cub pkid, so the same id passed to the other record-level grids works here too.
        String SQL = "select a from GpxDACCubtialtsog2022 a where a.cub.pkid = ?";
        List<GpxDTOCubtialtsog2022> lstCubtialtsog = new ArrayList<GpxDTOCubtialtsog2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubtialtsog2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubtialtsog2022Mapper cubtialtsogMapper = Mappers.getMapper(GpxCubtialtsog2022Mapper.class);
            lstCubtialtsog = cubtialtsogMapper.toDTO(lstResult);
            // Returns the mapped list straight from inside the try block, in the same way as the
            // other grid readers.
            return lstCubtialtsog;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubprevcompl2022 rows under the given record pkid, converted with the
     * matching list mapper.
     */
    public List<GpxDTOCubprevcompl2022> riempiGrigliaPrevidenzaComplementare(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // No ordering is applied, so the grid shows rows in store order.
        String SQL = "select a from GpxDACCubprevcompl2022 a where a.cub.pkid = ?";
        List<GpxDTOCubprevcompl2022> lstCubprevcompl2022 = new ArrayList<GpxDTOCubprevcompl2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubprevcompl2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubprevcompl2022Mapper cubprevcompl2022Mapper = Mappers.getMapper(GpxCubprevcompl2022Mapper.class);
            lstCubprevcompl2022 = cubprevcompl2022Mapper.toDTO(lstResult);
            return lstCubprevcompl2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubprevcfondi2022 rows under the given record pkid. The query and
     * mapping follow the same steps as the other record-keyed grids.
     */
    public List<GpxDTOCubprevcfondi2022> riempiGrigliaIdentificativoFondo(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        String SQL = "select a from GpxDACCubprevcfondi2022 a where a.cub.pkid = ?";
        List<GpxDTOCubprevcfondi2022> lstCubprevcfondi2022 = new ArrayList<GpxDTOCubprevcfondi2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubprevcfondi2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            // A fresh mapper lookup on every call. MapStruct's factory returns a generated
            // instance for the interface.
            GpxCubprevcfondi2022Mapper cubprevcfondi2022Mapper = Mappers.getMapper(GpxCubprevcfondi2022Mapper.class);
            lstCubprevcfondi2022 = cubprevcfondi2022Mapper.toDTO(lstResult);
            return lstCubprevcfondi2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCuboneded2022 rows belonging to the given record pkid.
     */
    public List<GpxDTOCuboneded2022> riempiGrigliaOneriDeducibili(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Keyed on the record relation. A null pkidCub is bound into the query as it is, since no
        // guard precedes it.
        String SQL = "select a from GpxDACCuboneded2022 a where a.cub.pkid = ?";
        List<GpxDTOCuboneded2022> lstCuboneded2022 = new ArrayList<GpxDTOCuboneded2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCuboneded2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCuboneded2022Mapper cuboneded2022Mapper = Mappers.getMapper(GpxCuboneded2022Mapper.class);
            lstCuboneded2022 = cuboneded2022Mapper.toDTO(lstResult);
            return lstCuboneded2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubdett2022 rows under the given record pkid, mapped as a list.
     */
    public List<GpxDTOCubdett2022> riempiGrigliaCodFiscEntioCasse(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        String SQL = "select a from GpxDACCubdett2022 a where a.cub.pkid = ?";
        List<GpxDTOCubdett2022> lstCubdett2022 = new ArrayList<GpxDTOCubdett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // The whole result is passed to the list mapper, so every matching row reaches the
            // grid and not just the first.
            List<GpxDACCubdett2022> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubdett2022Mapper cubdett2022Mapper = Mappers.getMapper(GpxCubdett2022Mapper.class);
            lstCubdett2022 = cubdett2022Mapper.toDTO(lstResult);
            return lstCubdett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Returns every prevcfam row owned by the record, as DTOs. The pkid of one of these rows is
     * the key that riempiGrigliaCodFiscFamCarico expects. The PO branch of getCub2022Part reads
     * the same rows but keeps only the first.
     */
    public List<GpxDTOCubprevcfam2022> leggiCubPrevcFam(AutCFGUserSession session, Long pkidCub) throws WebException
    {
        // Same query text as the PO branch of getCub2022Part, apart from trailing whitespace.
        String SQL = "select a from GpxDACCubprevcfam2022 a where a.cub.pkid = ?";
        List<GpxDTOCubprevcfam2022> lstCubprevcfam2022 = new ArrayList<GpxDTOCubprevcfam2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubprevcfam2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubprevcfam2022Mapper cubprevcfam2022Mapper = Mappers.getMapper(GpxCubprevcfam2022Mapper.class);
            lstCubprevcfam2022 = cubprevcfam2022Mapper.toDTO(lstResult);
            // An empty list means the record has no prevcfam child yet. In that case
            // saveCub2022Part7PrevOn maps a new one from the DTO.
            return lstCubprevcfam2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Detail grid one level down. It filters prevcfamdett rows by their cubprevcfam owner, so the
     * argument is a prevcfam row pkid, for example one taken from leggiCubPrevcFam, not a record
     * pkid.
     */
    public List<GpxDTOCubprevcfamdett2022> riempiGrigliaCodFiscFamCarico(AutCFGUserSession session, Long pkidCubPrevcfam)
        throws WebException
    {
        // The filter path is cubprevcfam.pkid instead of cub.pkid, which is what separates this
        // grid from the record-level ones.
        String SQL = "select a from GpxDACCubprevcfamdett2022 a where a.cubprevcfam.pkid = ?";
        List<GpxDTOCubprevcfamdett2022> lstCubprevcfamdett2022 = new ArrayList<GpxDTOCubprevcfamdett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubprevcfamdett2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCubPrevcfam }).getList();
            GpxCubprevcfamdett2022Mapper cubprevcfamdett2022Mapper =
                Mappers.getMapper(GpxCubprevcfamdett2022Mapper.class);
            lstCubprevcfamdett2022 = cubprevcfamdett2022Mapper.toDTO(lstResult);
            return lstCubprevcfamdett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubaltsog2022 rows under the given record pkid, mapped to DTOs.
     */
    public List<GpxDTOCubaltsog2022> riempiGrigliaConguagli(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Keyed on the record's pkid, so the grid covers only this record's rows.
        String SQL = "select a from GpxDACCubaltsog2022 a where a.cub.pkid = ?";
        List<GpxDTOCubaltsog2022> lstCubaltsog2022 = new ArrayList<GpxDTOCubaltsog2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubaltsog2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubaltsog2022Mapper cubaltsog2022Mapper = Mappers.getMapper(GpxCubaltsog2022Mapper.class);
            lstCubaltsog2022 = cubaltsog2022Mapper.toDTO(lstResult);
            return lstCubaltsog2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Detail grid under a rimp child. The argument is the pkid of a GpxDACCubrimp2022 row, which
     * is the child that the RTS branch of getCub2022Part attaches, and the query filters on
     * cubrimp.pkid.
     */
    public List<GpxDTOCubrimpdett2022> riempiGrigliaRedditiAssoggettati(AutCFGUserSession session, Long pkidCubrimp2022)
        throws WebException
    {
        // Filtering by the rimp owner means a record pkid passed here by mistake would match rows
        // of an unrelated rimp row, if one happens to have that key.
        String SQL = "select a from GpxDACCubrimpdett2022 a where a.cubrimp.pkid = ?";
        List<GpxDTOCubrimpdett2022> lstCubrimpdett2022 = new ArrayList<GpxDTOCubrimpdett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubrimpdett2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCubrimp2022 }).getList();
            GpxCubrimpdett2022Mapper cubrimpdett2022Mapper = Mappers.getMapper(GpxCubrimpdett2022Mapper.class);
            lstCubrimpdett2022 = cubrimpdett2022Mapper.toDTO(lstResult);
            return lstCubrimpdett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Detail grid under a ts child. The argument is the pkid of a GpxDACCubts2022 row, and the
     * query selects the tsdett rows that point to it.
     */
    public List<GpxDTOCubtsdett2022> riempiGrigliaDettTassazione(AutCFGUserSession session, Long pkidCubts2022)
        throws WebException
    {
        // The owner path is cubts.pkid, one level below the record.
        String SQL = "select a from GpxDACCubtsdett2022 a where a.cubts.pkid = ?";
        List<GpxDTOCubtsdett2022> lstCubtsdett2022 = new ArrayList<GpxDTOCubtsdett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubtsdett2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCubts2022 }).getList();
            GpxCubtsdett2022Mapper cubtsdett2022Mapper = Mappers.getMapper(GpxCubtsdett2022Mapper.class);
            lstCubtsdett2022 = cubtsdett2022Mapper.toDTO(lstResult);
            return lstCubtsdett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubdetfam2022 rows under the given record pkid. It is the only grid
     * here with an explicit sort.
     */
    public List<GpxDTOCubdetfam2022> riempiGrigliaRedditiFamiliari(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Sorted by cod001 descending. For example, rows with cod001 values "A", "C", "B" come
        // back as C, B, A, subject to the store's collation for that column.
        String SQL = "select a from GpxDACCubdetfam2022 a where a.cub.pkid = ? ORDER BY  a.cod001 desc";
        List<GpxDTOCubdetfam2022> lstCubdetfam2022 = new ArrayList<GpxDTOCubdetfam2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubdetfam2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubdetfam2022Mapper cubdetfam2022Mapper = Mappers.getMapper(GpxCubdetfam2022Mapper.class);
            lstCubdetfam2022 = cubdetfam2022Mapper.toDTO(lstResult);
            return lstCubdetfam2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubrimborsi2022 rows belonging to the given record pkid.
     */
    public List<GpxDTOCubrimborsi2022> riempiGrigliaRimborsiSostituto(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // No ordering clause, so the order is whatever the store returns.
        String SQL = "select a from GpxDACCubrimborsi2022 a where a.cub.pkid = ?";
        List<GpxDTOCubrimborsi2022> lstCubrimborsi2022 = new ArrayList<GpxDTOCubrimborsi2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubrimborsi2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubrimborsi2022Mapper cubrimborsi2022Mapper = Mappers.getMapper(GpxCubrimborsi2022Mapper.class);
            lstCubrimborsi2022 = cubrimborsi2022Mapper.toDTO(lstResult);
            return lstCubrimborsi2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubrimbaltsost2022 rows under the given record pkid, mapped as a list.
     */
    public List<GpxDTOCubrimbaltsost2022> riempiGrigliaRimborsiAltri(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        String SQL = "select a from GpxDACCubrimbaltsost2022 a where a.cub.pkid = ?";
        List<GpxDTOCubrimbaltsost2022> lstCubrimbaltsost2022 = new ArrayList<GpxDTOCubrimbaltsost2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubrimbaltsost2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            // The mapper lookup is split across two lines only for width. It behaves like the
            // single-line lookups elsewhere.
            GpxCubrimbaltsost2022Mapper cubrimbaltsost2022Mapper =
                Mappers.getMapper(GpxCubrimbaltsost2022Mapper.class);
            lstCubrimbaltsost2022 = cubrimbaltsost2022Mapper.toDTO(lstResult);
            return lstCubrimbaltsost2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Grid reader for GpxDACCubparttipred2022 rows under the given record pkid.
     */
    public List<GpxDTOCubparttipred2022> riempiGrigliaParticolriRedditi(AutCFGUserSession session, Long pkidCub)
        throws WebException
    {
        // Keyed on the record relation, like the other record-level grids.
        String SQL = "select a from GpxDACCubparttipred2022 a where a.cub.pkid = ?";
        List<GpxDTOCubparttipred2022> lstCubparttipred2022 = new ArrayList<GpxDTOCubparttipred2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubparttipred2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCub }).getList();
            GpxCubparttipred2022Mapper cubparttipred2022Mapper = Mappers.getMapper(GpxCubparttipred2022Mapper.class);
            lstCubparttipred2022 = cubparttipred2022Mapper.toDTO(lstResult);
            return lstCubparttipred2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Detail grid under a tfr child. The argument is a GpxDACCubtfr2022 pkid, such as one from the
     * list getCub2022TFR returns, and rows are matched on cubtfr.pkid.
     */
    public List<GpxDTOCubtfrdett2022> riempiGrigliaEredi(AutCFGUserSession session, Long pkidCubtfr2022)
        throws WebException
    {
        // Filtering one level down means the record pkid does not work here. The caller must pass
        // a tfr row key.
        String SQL = "select a from GpxDACCubtfrdett2022 a where a.cubtfr.pkid = ?";
        List<GpxDTOCubtfrdett2022> lstCubtfrdett2022 = new ArrayList<GpxDTOCubtfrdett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubtfrdett2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCubtfr2022 }).getList();
            GpxCubtfrdett2022Mapper cubtfrdett2022Mapper = Mappers.getMapper(GpxCubtfrdett2022Mapper.class);
            lstCubtfrdett2022 = cubtfrdett2022Mapper.toDTO(lstResult);
            return lstCubtfrdett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Detail grid under a premi child. The argument is a GpxDACCubpremi2022 pkid, and rows are
     * matched on cubpremi.pkid.
     */
    public List<GpxDTOCubpremidett2022> riempiGrigliaPremi(AutCFGUserSession session, Long pkidCubpremi)
        throws WebException
    {
        String SQL = "select a from GpxDACCubpremidett2022 a where a.cubpremi.pkid = ?";
        List<GpxDTOCubpremidett2022> lstCubpremidett2022 = new ArrayList<GpxDTOCubpremidett2022>();
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCubpremidett2022> lstResult =
                blgTabBase.readCollection(session, SQL, new Object[] { pkidCubpremi }).getList();
            // The local variable name carries a different year suffix, but it holds the 2022
            // detail mapper fetched on this line.
            GpxCubpremidett2022Mapper cubpremidett2020Mapper = Mappers.getMapper(GpxCubpremidett2022Mapper.class);
            lstCubpremidett2022 = cubpremidett2020Mapper.toDTO(lstResult);
            return lstCubpremidett2022;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Saves the part 1 fields. The mapper turns the DTO into a whole record, completeCub2022
     * replaces its cua reference with fresh copies read from the store, and the business bean
     * saves it. The method either returns an optional holding true or throws, because every
     * failure path throws before the return.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part1Redditi(AutCFGUserSession session, GpxDTOCub2022Part1Redditi dto)
        throws WebException
    {
        // This placeholder instance is discarded once the mapper returns its own record.
        GpxDACCub2022 dac = new GpxDACCub2022();
        // Starts false, but a false value never reaches the return: any exception from the steps
        // below is rethrown.
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part1RedditiMapper part1RedditiMapper = Mappers.getMapper(GpxCub2022Part1RedditiMapper.class);
            // What the record holds beyond part 1 depends entirely on the mapper and the DTO.
            // Nothing here loads the stored record first.
            dac = part1RedditiMapper.toDAC(dto);
            // Must run before save. It reads the cua and its cu770 by key and links them, so the
            // save works with the stored parent chain and not the stubs the mapper produced. The
            // returned reference is ignored because the record is changed in place.
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            // Set only after save returns without throwing.
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the AF1 part the same way: map the DTO to a record, reload its parent chain, then
     * save. There are no child rows to merge.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part2AssFiscale1(AutCFGUserSession session, GpxDTOCub2022Part2AssFiscale1 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part2AssFiscale1Mapper part2AssFiscale1Mapper =
                Mappers.getMapper(GpxCub2022Part2AssFiscale1Mapper.class);
            // The AF1 mapper fills the record from this DTO only. The stored record is not read
            // before saving.
            dac = part2AssFiscale1Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the AF2 part: map, complete the cua chain, save.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part3AssFiscale2(AutCFGUserSession session, GpxDTOCub2022Part3AssFiscale2 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part3AssFiscale2Mapper part3AssFiscale2Mapper =
                Mappers.getMapper(GpxCub2022Part3AssFiscale2Mapper.class);
            // As in the other simple saves, only the mapper decides which fields the record
            // carries.
            dac = part3AssFiscale2Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the AF3 part: map, complete, save, with no child handling.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part4AssFiscale3(AutCFGUserSession session, GpxDTOCub2022Part4AssFiscale3 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part4AssFiscale3Mapper part4AssFiscale3Mapper =
                Mappers.getMapper(GpxCub2022Part4AssFiscale3Mapper.class);
            dac = part4AssFiscale3Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the OD1 part with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part5OnDetr1(AutCFGUserSession session, GpxDTOCub2022Part5OnDetr1 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part5OnDetr1Mapper part5OnDetr1Mapper = Mappers.getMapper(GpxCub2022Part5OnDetr1Mapper.class);
            dac = part5OnDetr1Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the OD2 part with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part6OnDetr2(AutCFGUserSession session, GpxDTOCub2022Part6OnDetr2 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part6OnDetr2Mapper part6OnDetr2Mapper = Mappers.getMapper(GpxCub2022Part6OnDetr2Mapper.class);
            dac = part6OnDetr2Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the OD3 part, whose mapper has the "Bis" variant, with the plain sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part6BisOnDetr3(AutCFGUserSession session, GpxDTOCub2022Part6BisOnDetr3 dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part6BisOnDetr3Mapper part6BisOnDetr3Mapper =
                Mappers.getMapper(GpxCub2022Part6BisOnDetr3Mapper.class);
            dac = part6BisOnDetr3Mapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the PO part and its prevcfam child. For a record that already has a pkid, an existing
     * child is edited in place (three amounts plus its detail array), and a missing child is
     * mapped fresh from the DTO. For a record without a pkid the merge is skipped and the record
     * is saved as the mapper built it.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part7PrevOn(AutCFGUserSession session, GpxDTOCub2022Part7PrevOn dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part7PrevOnMapper part7PrevOnMapper = Mappers.getMapper(GpxCub2022Part7PrevOnMapper.class);
            dac = part7PrevOnMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            // The child lookup needs the record's key. A record without a pkid goes straight to
            // save without touching the child.
            if (dac.getPkid() != null)
            {
                String SQLCubprevcfam2022 = "select a from GpxDACCubprevcfam2022 a where a.cub.pkid = ? ";
                List<GpxDACCubprevcfam2022> lstCubprevcfam2022 =
                    blgGCU.readCollection(session, SQLCubprevcfam2022, new Object[] { dac.getPkid() }).getList();
                GpxDACCubprevcfam2022 dacCubprevcfam2022 = new GpxDACCubprevcfam2022();
                if (lstCubprevcfam2022.size() > 0)
                {
                    // Only the first stored child is edited. Any further prevcfam rows for the
                    // same record are neither read nor changed.
                    dacCubprevcfam2022 = lstCubprevcfam2022.get(0);
                    // On this path dto.getDacCubprevcfam() and its detail array must both be
                    // non-null, because their getters and the array length are used below.
                    GpxDTOCubprevcfam2022 dtoCubprevcfam2022 = dto.getDacCubprevcfam();
                    
                    // Only imp421 to imp423 are copied onto the stored child. Every other column
                    // keeps its stored value, unlike the fresh-mapping path below.
                    dacCubprevcfam2022.setImp421(dtoCubprevcfam2022.getImp421());
                    dacCubprevcfam2022.setImp422(dtoCubprevcfam2022.getImp422());
                    dacCubprevcfam2022.setImp423(dtoCubprevcfam2022.getImp423());
                    
                    // Stays null when the DTO array is empty, so an empty input sets null on the
                    // child and not an empty array.
                    GpxDACCubprevcfamdett2022[] arrayCubprevcfamdett2022 = null;
                    if (dtoCubprevcfam2022.getArrayCubprevcfamdett().length > 0)
                    {
                        GpxCubprevcfamdett2022Mapper cubprevcfamdett2022Mapper =
                            Mappers.getMapper(GpxCubprevcfamdett2022Mapper.class);
                        List<GpxDACCubprevcfamdett2022> lstCubprevcfamdett2022 =
                            cubprevcfamdett2022Mapper.toDACList(dtoCubprevcfam2022.getArrayCubprevcfamdett());
                        arrayCubprevcfamdett2022 =
                            lstCubprevcfamdett2022
                                .toArray(new GpxDACCubprevcfamdett2022[lstCubprevcfamdett2022.size()]);
                    }
                    // Replaces the child's whole detail array with the one built from the DTO. For
                    // example, two stored details and one DTO detail leave only the one mapped
                    // detail on the object being saved.
                    dacCubprevcfam2022.setArrayCubprevcfamdett(arrayCubprevcfamdett2022);
                    
                    // Called only on the stored child that was edited, never on the freshly mapped
                    // child in the else branch.
                    dacCubprevcfam2022.setUpdated();
                    
                }
                else
                {
                    GpxCubprevcfam2022Mapper cubprevcfam2022Mapper =
                        Mappers.getMapper(GpxCubprevcfam2022Mapper.class);
                    // No stored child exists, so every field of the DTO child is mapped into a new
                    // record.
                    dacCubprevcfam2022 = cubprevcfam2022Mapper.toDAC(dto.getDacCubprevcfam());
                }
                
                // Either the edited or the new child is attached before save, so the bean receives
                // the record and its child together.
                dac.setDacCubprevcfam(dacCubprevcfam2022);
            }
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the AD part with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part8AltriDati(AutCFGUserSession session, GpxDTOCub2022Part8AltriDati dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part8AltriDatiMapper part8AltriDatiMapper = Mappers.getMapper(GpxCub2022Part8AltriDatiMapper.class);
            // Only the AD mapper decides the record's contents. No stored values are merged in.
            dac = part8AltriDatiMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the part 9 fields together with two children, ts and rimp. Each child follows the PO
     * pattern: when the record has a pkid, the first stored child is edited in place, or else a
     * new child is mapped from the DTO. Both children are attached before the single save.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part9ReddImposta(AutCFGUserSession session, GpxDTOCub2022Part9ReddImposta dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part9ReddImpostaMapper part9ReddImpostaMapper =
                Mappers.getMapper(GpxCub2022Part9ReddImpostaMapper.class);
            dac = part9ReddImpostaMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            // Both child merges sit inside this guard, so a record without a pkid is saved with
            // whatever children the mapper gave it.
            if (dac.getPkid() != null)
            {
                String SQLCubts2022 = "select a from GpxDACCubts2022 a where a.cub.pkid = ? ";
                List<GpxDACCubts2022> lstCubts2022 =
                    blgGCU.readCollection(session, SQLCubts2022, new Object[] { dac.getPkid() }).getList();
                GpxDACCubts2022 dacCubts2022 = new GpxDACCubts2022();
                if (lstCubts2022.size() > 0)
                {
                    // On this path dto.getDacCubts() and its detail array must be non-null, since
                    // both are dereferenced below.
                    dacCubts2022 = lstCubts2022.get(0);
                    GpxDTOCubts2022 dtoCubts2022 = dto.getDacCubts();
                    
                    // Seven fields are copied onto the stored ts child: imp511 to imp516 and
                    // cod519. Other stored columns are left as they are.
                    dacCubts2022.setImp511(dtoCubts2022.getImp511());
                    dacCubts2022.setImp512(dtoCubts2022.getImp512());
                    dacCubts2022.setImp513(dtoCubts2022.getImp513());
                    dacCubts2022.setImp514(dtoCubts2022.getImp514());
                    dacCubts2022.setImp515(dtoCubts2022.getImp515());
                    dacCubts2022.setImp516(dtoCubts2022.getImp516());
                    dacCubts2022.setCod519(dtoCubts2022.getCod519());
                    
                    // Null when the DTO carries no ts details, so an empty array arrives as null
                    // on the child.
                    GpxDACCubtsdett2022[] arrayCubtsdett = null;
                    if (dtoCubts2022.getArrayCubtsdett().length > 0)
                    {
                        GpxCubtsdett2022Mapper cubtsdett2022Mapper =
                            Mappers.getMapper(GpxCubtsdett2022Mapper.class);
                        List<GpxDACCubtsdett2022> lstCubtsdett =
                            cubtsdett2022Mapper.toDACList(dtoCubts2022.getArrayCubtsdett());
                        arrayCubtsdett =
                            lstCubtsdett.toArray(new GpxDACCubtsdett2022[lstCubtsdett.size()]);
                    }
                    // The mapped details replace the child's detail array entirely instead of
                    // being added to it.
                    dacCubts2022.setArrayCubtsdett(arrayCubtsdett);
                    
                    dacCubts2022.setUpdated();
                }
                else
                {
                    GpxCubts2022Mapper cubts2022Mapper = Mappers.getMapper(GpxCubts2022Mapper.class);
                    // No stored ts child, so a new one is mapped in full from the DTO.
                    dacCubts2022 = cubts2022Mapper.toDAC(dto.getDacCubts());
                }
                // The ts child is attached before the rimp query, but nothing is saved until the
                // end, so the two merges do not depend on each other.
                dac.setDacCubts(dacCubts2022);
                
                String SQLCubrimp2022 = "select a from GpxDACCubrimp2022 a where a.cub.pkid = ? ";
                // Uses the same record pkid as the ts lookup. Again only the first stored row is
                // used.
                List<GpxDACCubrimp2022> lstCubrimp2022 =
                    blgGCU.readCollection(session, SQLCubrimp2022, new Object[] { dac.getPkid() }).getList();
                
                GpxDACCubrimp2022 dacCubrimp = new GpxDACCubrimp2022();
                if (lstCubrimp2022.size() > 0)
                {
                    dacCubrimp = lstCubrimp2022.get(0);
                    // dto.getDacCubrimp() and its detail array must be non-null here for the
                    // copies and the length check.
                    GpxDTOCubrimp2022 dtoCubrimp2022 = dto.getDacCubrimp();
                    
                    // Nine amounts are copied onto the stored rimp child: imp481 to imp483 and
                    // imp496 to imp501. Columns between imp484 and imp495 are not touched by this
                    // merge.
                    dacCubrimp.setImp481(dtoCubrimp2022.getImp481());
                    dacCubrimp.setImp482(dtoCubrimp2022.getImp482());
                    dacCubrimp.setImp483(dtoCubrimp2022.getImp483());
                    dacCubrimp.setImp496(dtoCubrimp2022.getImp496());
                    dacCubrimp.setImp497(dtoCubrimp2022.getImp497());
                    dacCubrimp.setImp498(dtoCubrimp2022.getImp498());
                    dacCubrimp.setImp499(dtoCubrimp2022.getImp499());
                    dacCubrimp.setImp500(dtoCubrimp2022.getImp500());
                    dacCubrimp.setImp501(dtoCubrimp2022.getImp501());
                    
                    // Null when no rimp details are supplied, as with the ts details above.
                    GpxDACCubrimpdett2022[] arrayCubrimpdett = null;
                    if (dtoCubrimp2022.getArrayCubrimpdett().length > 0)
                    {
                        GpxCubrimpdett2022Mapper cubrimpdett2022Mapper =
                            Mappers.getMapper(GpxCubrimpdett2022Mapper.class);
                        List<GpxDACCubrimpdett2022> lstCubrimpdett =
                            cubrimpdett2022Mapper.toDACList(dtoCubrimp2022.getArrayCubrimpdett());
                        arrayCubrimpdett =
                            lstCubrimpdett
                                .toArray(new GpxDACCubrimpdett2022[lstCubrimpdett.size()]);
                    }
                    // Replaces the stored detail array wholesale with the newly mapped details.
                    dacCubrimp.setArrayCubrimpdett(arrayCubrimpdett);
                    
                    dacCubrimp.setUpdated();
                }
                else
                {
                    GpxCubrimp2022Mapper cubrimp2022Mapper = Mappers.getMapper(GpxCubrimp2022Mapper.class);
                    // No stored rimp child, so the DTO child is mapped in full into a new record.
                    dacCubrimp = cubrimp2022Mapper.toDAC(dto.getDacCubrimp());
                }
                dac.setDacCubrimp(dacCubrimp);
            }
            
            // One save call carries the record with both children attached. Any exception from it
            // is converted and rethrown below.
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the part 10 fields with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part10Conguagli(AutCFGUserSession session, GpxDTOCub2022Part10Conguagli dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part10ConguagliMapper part10ConguagliMapper =
                Mappers.getMapper(GpxCub2022Part10ConguagliMapper.class);
            // The conguagli mapper builds the whole record from the DTO. No child rows are merged
            // for this part.
            dac = part10ConguagliMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            
            blgGCU.save(session, dac);
            
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the P part and its premi child, using the same edit-or-map merge as the PO and part 9
     * saves, guarded by the record having a pkid.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part11Premi(AutCFGUserSession session, GpxDTOCub2022Part11Premi dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part11PremiMapper part11PremiMapper = Mappers.getMapper(GpxCub2022Part11PremiMapper.class);
            dac = part11PremiMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            if (dac.getPkid() != null)
            {
                String SQLCubpremi2022 = "select a from GpxDACCubpremi2022 a where a.cub.pkid = ? ";
                List<GpxDACCubpremi2022> lstCubpremi2022 =
                    blgGCU.readCollection(session, SQLCubpremi2022, new Object[] { dac.getPkid() }).getList();
                GpxDACCubpremi2022 dacCubpremi2022 = new GpxDACCubpremi2022();
                if (lstCubpremi2022.size() > 0)
                {
                    dacCubpremi2022 = lstCubpremi2022.get(0);
                    // dto.getDacCubpremi() and its detail array must be non-null on this path.
                    GpxDTOCubpremi2022 dtoCubpremi2022 = dto.getDacCubpremi();
                    
                    // The copy covers cod571, imp572 to imp581, cod591, imp592 to imp601, and
                    // imp611, imp612, imp631 and imp632. That is 26 fields in all. Any other
                    // stored column keeps its value.
                    dacCubpremi2022.setCod571(dtoCubpremi2022.getCod571());
                    dacCubpremi2022.setImp572(dtoCubpremi2022.getImp572());
                    dacCubpremi2022.setImp573(dtoCubpremi2022.getImp573());
                    dacCubpremi2022.setImp574(dtoCubpremi2022.getImp574());
                    dacCubpremi2022.setImp575(dtoCubpremi2022.getImp575());
                    dacCubpremi2022.setImp576(dtoCubpremi2022.getImp576());
                    dacCubpremi2022.setImp577(dtoCubpremi2022.getImp577());
                    dacCubpremi2022.setImp578(dtoCubpremi2022.getImp578());
                    
                    dacCubpremi2022.setImp579(dtoCubpremi2022.getImp579());
                    dacCubpremi2022.setImp580(dtoCubpremi2022.getImp580());
                    dacCubpremi2022.setImp581(dtoCubpremi2022.getImp581());
                    
                    dacCubpremi2022.setCod591(dtoCubpremi2022.getCod591());
                    dacCubpremi2022.setImp592(dtoCubpremi2022.getImp592());
                    dacCubpremi2022.setImp593(dtoCubpremi2022.getImp593());
                    dacCubpremi2022.setImp594(dtoCubpremi2022.getImp594());
                    dacCubpremi2022.setImp595(dtoCubpremi2022.getImp595());
                    dacCubpremi2022.setImp596(dtoCubpremi2022.getImp596());
                    dacCubpremi2022.setImp597(dtoCubpremi2022.getImp597());
                    dacCubpremi2022.setImp598(dtoCubpremi2022.getImp598());
                    dacCubpremi2022.setImp599(dtoCubpremi2022.getImp599());
                    
                    dacCubpremi2022.setImp600(dtoCubpremi2022.getImp600());
                    dacCubpremi2022.setImp601(dtoCubpremi2022.getImp601());
                    
                    dacCubpremi2022.setImp611(dtoCubpremi2022.getImp611());
                    dacCubpremi2022.setImp612(dtoCubpremi2022.getImp612());
                    dacCubpremi2022.setImp631(dtoCubpremi2022.getImp631());
                    dacCubpremi2022.setImp632(dtoCubpremi2022.getImp632());
                    
                    // Null when the DTO has no premi details, otherwise the mapped array.
                    GpxDACCubpremidett2022[] arrayCubpremidett = null;
                    if (dtoCubpremi2022.getArrayCubpremidett().length > 0)
                    {
                        GpxCubpremidett2022Mapper cubpremidett2022Mapper =
                            Mappers.getMapper(GpxCubpremidett2022Mapper.class);
                        List<GpxDACCubpremidett2022> lstCubpremidett2022 =
                            cubpremidett2022Mapper.toDACList(dtoCubpremi2022.getArrayCubpremidett());
                        arrayCubpremidett =
                            lstCubpremidett2022
                                .toArray(new GpxDACCubpremidett2022[lstCubpremidett2022.size()]);
                    }
                    // The detail array is replaced as a whole, and then the edited child is
                    // flagged with setUpdated.
                    dacCubpremi2022.setArrayCubpremidett(arrayCubpremidett);
                    dacCubpremi2022.setUpdated();
                    
                }
                else
                {
                    GpxCubpremi2022Mapper cubpremi2022Mapper = Mappers.getMapper(GpxCubpremi2022Mapper.class);
                    // No stored premi child, so a new one is mapped in full from the DTO.
                    dacCubpremi2022 = cubpremi2022Mapper.toDAC(dto.getDacCubpremi());
                }
                // The edited or new child is attached so the single save below covers it.
                dac.setDacCubpremi(dacCubpremi2022);
            }
            blgGCU.save(session, dac);
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the CF part with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part12CarichiFam(AutCFGUserSession session, GpxDTOCub2022Part12CarichiFam dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part12CarichiFamMapper part12CarichiFamMapper =
                Mappers.getMapper(GpxCub2022Part12CarichiFamMapper.class);
            // Only the mapper's output is saved. The stored record is not read first.
            dac = part12CarichiFamMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            
            blgGCU.save(session, dac);
            
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the R part with the plain map, complete and save sequence. The key-and-label object
     * that getCub2022Part adds is not persisted by any step shown here.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part13Rimborsi(AutCFGUserSession session, GpxDTOCub2022Part13Rimborsi dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part13RimborsiMapper part13RimborsiMapper =
                Mappers.getMapper(GpxCub2022Part13RimborsiMapper.class);
            // Whether the R mapper reads the rimborsi field is up to the mapper. This method makes
            // no use of it.
            dac = part13RimborsiMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            
            blgGCU.save(session, dac);
            
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Saves the CITA part with the plain map, complete and save sequence.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part14Campione(AutCFGUserSession session, GpxDTOCub2022Part14Campione dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part14CampioneMapper part14CampioneMapper =
                Mappers.getMapper(GpxCub2022Part14CampioneMapper.class);
            dac = part14CampioneMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            
            blgGCU.save(session, dac);
            
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Resolves a parent cua key to the pkid of its first record, with the record's toString as the
     * label. If no record exists, the DTO comes back with nothing set. The pkid returned here is
     * the key that the record-level grid readers and deleteCub take.
     */
    public CdtDTOPkLite getCub2022(AutCFGUserSession session, Long pkidCua) throws WebException
    {
        CdtDTOPkLite dto = new CdtDTOPkLite();
        String SQL = "select dac from GpxDACCub2022 dac where dac.cua.pkid = ?";
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACCub2022> lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidCua }).getList();
            // When several records share the cua key, the first row decides both the key and the
            // label.
            if (lstResult.size() > 0)
            {
                Long pkidCub = lstResult.get(0).getPkid();
                dto.setPkid(pkidCub);
                // The label is whatever the record's toString produces. No formatting is applied
                // here.
                dto.setAsString(lstResult.get(0).toString());
            }
            return dto;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Saves the CN part and its codnota child. Unlike the PO, part 9 and P saves, the child lookup
     * here is not guarded by a pkid check, so for a record without a pkid the query receives null
     * as its parameter. An existing child gets 55 codes copied in place, and a missing one is
     * mapped fresh.
     */
    public CdtDTOOptional<Boolean> saveCub2022Part16Note(AutCFGUserSession session, GpxDTOCub2022Part16Note dto)
        throws WebException
    {
        GpxDACCub2022 dac = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            GpxBLGCU2022 blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
            GpxCub2022Part16NoteMapper part16NoteMapper = Mappers.getMapper(GpxCub2022Part16NoteMapper.class);
            dac = part16NoteMapper.toDAC(dto);
            completeCub2022(session, blgGCU, dac);
            
            String SQLCubts2022 = "select a from GpxDACCubcodnota2022 a where a.cub.pkid = ? ";
            // The variable name is shared with the ts query elsewhere, but this text selects
            // codnota rows owned by the record.
            List<GpxDACCubcodnota2022> lstCubcodnota2022 =
                blgGCU.readCollection(session, SQLCubts2022, new Object[] { dac.getPkid() }).getList();
            GpxDACCubcodnota2022 dacCubcodnota = new GpxDACCubcodnota2022();
            if (lstCubcodnota2022.size() > 0)
            {
                dacCubcodnota = lstCubcodnota2022.get(0);
                // dto.getDacCubcodnota() must be non-null on this path, because every getter below
                // is called on it.
                GpxDTOCubcodnota2022 dtoNote = dto.getDacCubcodnota();
                
                // cod001 to cod055 are copied in order onto the stored child, overwriting each
                // stored code with the DTO's value, including nulls.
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
                
                // Flags only the edited stored child. The else branch leaves the fresh child as
                // the mapper built it.
                dacCubcodnota.setUpdated();
            }
            else
            {
                GpxCubcodnota2022Mapper cubcodnota2022Mapper = Mappers.getMapper(GpxCubcodnota2022Mapper.class);
                // No stored codnota child, so the DTO child is mapped in full into a new record.
                dacCubcodnota = cubcodnota2022Mapper.toDAC(dto.getDacCubcodnota());
            }
            // Attached unconditionally, which differs from the guarded saves, so the record always
            // reaches save with a codnota child on it.
            dac.setDacCubcodnota(dacCubcodnota);
            blgGCU.save(session, dac);
            
            esito = true;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Reloads the parent chain of a 2022 record: the cua row by the key the record currently
     * points to, then that cua's cu770 row. It links them and sets the cua back on the record. The
     * same instance is returned. It is left unchanged when it is null or has no cua, and in that
     * case no reads happen.
     */
    private GpxDACCub2022 completeCub2022(AutCFGUserSession session, GpxBLGCU2022 blgCU, GpxDACCub2022 dac)
        throws WebException
    {
        
        // These fresh instances are passed to read together with a key. The object read returns is
        // kept in their place.
        GpxDACCua2022 cua2022 = new GpxDACCua2022();
        GpxDACCu770 cu770 = new GpxDACCu770();
        try
        {
            if (dac != null)
            {
                if (dac.getCua() != null)
                {
                    // Only the cua's pkid is taken from the incoming record, so any other cua
                    // fields the mapper filled in are replaced by the stored ones.
                    cua2022 = blgCU.read(session, cua2022, dac.getCua().getPkid());
                    // The stored cua must reference a cu770, because its getter is dereferenced to
                    // get the key for the second read.
                    cu770 = blgCU.read(session, cu770, cua2022.getCu770().getPkid());
                    // The cu770 read a moment ago is set on the cua, and the cua on the record, so
                    // after this call the record holds stored copies at both levels.
                    cua2022.setCu770(cu770);
                    dac.setCua(cua2022);
                }
            }
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return dac;
    }
    
    /**
     * Does the same parent-chain reload for a 2020 record, reading its cua as the 2018 cua type
     * before reading the cu770. It has the same null handling: nothing happens when the record or
     * its cua is null.
     */
    private GpxDACCub2020 completeCub(AutCFGUserSession session, GpxBLGCU2022 blgCU, GpxDACCub2020 dac)
        throws WebException
    {
        
        GpxDACCua2018 cua2018 = new GpxDACCua2018();
        GpxDACCu770 cu770 = new GpxDACCu770();
        try
        {
            if (dac != null)
            {
                if (dac.getCua() != null)
                {
                    cua2018 = blgCU.read(session, cua2018, dac.getCua().getPkid());
                    // As in completeCub2022, the stored 2018 cua must carry a cu770 reference for
                    // this read.
                    cu770 = blgCU.read(session, cu770, cua2018.getCu770().getPkid());
                    cua2018.setCu770(cu770);
                    dac.setCua(cua2018);
                }
            }
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return dac;
    }
    
    /**
     * Deletes the record with the given pkid. It reads the record through the table-base bean,
     * reloads its cua chain, then deletes through the CU bean. A null pkid returns an optional
     * holding false without touching the store. Otherwise it returns true or throws.
     */
    public CdtDTOOptional<Boolean> deleteCub(AutCFGUserSession session, Long pkidCub) throws WebException
    {
        GpxDACCub2022 dacCub2022 = new GpxDACCub2022();
        boolean esito = false;
        try
        {
            if (pkidCub != null)
            {
                GpxBLGCU2022 blgCU = CdtBeanBuilder.getBlg(GpxBLGCU2022.class);
                GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                // The record is read first so that the delete acts on a full stored object and not
                // on a key-only stub.
                dacCub2022 = blgTabBase.read(session, dacCub2022, pkidCub);
                // The cua chain is completed before delete, matching what the save methods do
                // before save.
                dacCub2022 = completeCub2022(session, blgCU, dacCub2022);
                // The CU bean does the delete even though the table-base bean did the read.
                blgCU.delete(session, dacCub2022);
                esito = true;
            }
        }
        catch (RemoteException e)
        {
            // The catch order differs from the save methods, but both exception types still go
            // through the same handler.
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esito);
    }
    
    /**
     * Toggles a cu770 row's state and returns the row after the change. The current code "2" moves
     * to "3", and any other code, "3" included, moves to "2". The toggle goes through the extract
     * bean, which receives the logged-in user, the entity id and the year. The row is then re-read
     * by pkid and mapped. Missing dto, pkid, year or entity gives back an empty DTO.
     */
    public GpxDTOCu770 consolidaRiapri(AutCFGUserSession session, GpxDTOCu770 dto) throws WebException
    {
        GpxDACCu770 dacCu770 = new GpxDACCu770();
        // This empty DTO is returned unchanged whenever a guard below is not met.
        GpxDTOCu770 dtoCu770 = new GpxDTOCu770();
        // The two state codes are local literals. The toggle below uses only these two values.
        String COD_STATO_NORMALE = "2";
        String COD_STATO_CONSOLIDATO = "3";
        // Read before the guards. When the guards pass, it must be non-null, since equals is
        // called on it during the toggle.
        String codStato = dto != null ? dto.getCodStato() : null;
        try
        {
            // Both the DTO and its pkid are required, because the row is re-read by that pkid
            // after the update.
            if (dto != null && dto.getPkid() != null)
            {
                if (dto.getQtaAnno() != null && dto.getEnteaz() != null)
                {
                    // The Long entity key is narrowed with intValue to fit the params constructor.
                    // A key beyond the int range would wrap around.
                    Integer idEnte = dto.getEnteaz().getPkid().intValue();
                    Integer anno = dto.getQtaAnno();
                    // Apart from the user, entity and year, the constructor gets a fixed set of
                    // flags and a trailing number that are the same on every call.
                    // eseguiCancellaCU builds identical params.
                    GpxExtractCUParams params =
                        new GpxExtractCUParams(session.getLogonUser(), idEnte, anno, true, true, true, true, true, true,
                            true, true, false, 2);
                    GpxBLGExtractCU blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);
                    // Example: codStato "2" sends "3"; codStato "3" sends "2"; codStato "5" also
                    // sends "2", because only an exact "2" counts as normal.
                    blg.aggiornaStatoCu770fromParams(session, params,
                        codStato.equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO : COD_STATO_NORMALE);
                    // Re-reads the row after the update, so the returned DTO shows the new state
                    // as stored and not a locally patched copy.
                    dacCu770 = blg.read(session, dacCu770, dto.getPkid());
                    GpxCu770Mapper cu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);
                    dtoCu770 = cu770Mapper.toDTO(dacCu770);
                }
            }
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        return dtoCu770;
    }
    
    /**
     * Runs the extract bean's extractCU for the entity and year in the DTO. The params are the
     * same as in consolidaRiapri, plus an application prefix chosen from cod. A null cod is
     * refused with a permission message. Missing DTO, pkid, year or entity returns an optional
     * holding false without calling the bean.
     */
    public CdtDTOOptional<Boolean> eseguiCancellaCU(AutCFGUserSession session, GpxDTOCu770 dto, String cod)
        throws WebException
    {
        boolean esito = false;
        try
        {
            // Same guards as consolidaRiapri: the pkid must be present even though only the year
            // and entity feed the params.
            if (dto != null && dto.getPkid() != null)
            {
                if (dto.getQtaAnno() != null && dto.getEnteaz() != null)
                {
                    // The entity key is narrowed from Long with intValue, just as in
                    // consolidaRiapri.
                    Integer idEnte = dto.getEnteaz().getPkid().intValue();
                    Integer anno = dto.getQtaAnno();
                    GpxExtractCUParams params =
                        new GpxExtractCUParams(session.getLogonUser(), idEnte, anno, true, true, true, true, true, true,
                            true, true, false, 2);
                    // The SagaException thrown for a null cod is caught by this method's own
                    // SagaException catch below, so the caller receives it as a WebException
                    // carrying the permission message.
                    if (cod == null)
                    {
                        throw new SagaException(
                            new Exception("Non si posseggono i permessi necessari per effettuare l'operazione"));
                    }
                    else
                    {
                        // Only the exact values "gpx" and "fin" set a prefix, and each sets the
                        // same text. Any other non-null cod goes on with whatever prefix the
                        // params object already holds.
                        if (cod.equals("gpx"))
                        {
                            params.setAppPrefix("gpx");
                        }
                        else if (cod.equals("fin"))
                        {
                            params.setAppPrefix("fin");
                        }
                    }
                    GpxBLGExtractCU blg = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);
                    // Returns true only after extractCU finishes without throwing. Failures are
                    // converted to WebException in the catch clauses.
                    blg.extractCU(session, params);
                    esito = true;
                }
            }
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        
        return CdtDTOOptional.of(esito);
    }
}
