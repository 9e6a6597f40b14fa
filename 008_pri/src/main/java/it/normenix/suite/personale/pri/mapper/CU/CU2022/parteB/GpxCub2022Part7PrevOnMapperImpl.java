/*
 * Converts between GpxDACCub2022 and its GpxDTOCub2022Part7PrevOn view, in both directions, for
 * single objects, arrays and lists. Besides messages, key, CRUD flag and the Cua reference, it
 * moves Imp431, Imp438 to Imp442, Flg444, four nested arrays and one nested single object,
 * DacCubprevcfam. Five child mappers held in fields handle the nested parts. DTO-bound batches
 * first call cdtMapper.loadUserLogCache on the empty result and the whole source, then map each
 * element with the single toDTO. DAC-bound batches loop over the single toDAC without that call.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCuboneded2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfam2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfondi2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcompl2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part7PrevOnMapperImpl extends GpxCub2022Part7PrevOnMapper {

    /**
     * Obtained once per instance with Mappers.getMapper and used for proxy handling, lookup,
     * reference resolution and the batch cache call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * One child mapper for each nested part: dett, oneded, prevcfondi and prevcompl are arrays,
     * while prevcfam is the single nested object.
     */
    private final GpxCubdett2022Mapper gpxCubdett2022Mapper = Mappers.getMapper( GpxCubdett2022Mapper.class );
    private final GpxCuboneded2022Mapper gpxCuboneded2022Mapper = Mappers.getMapper( GpxCuboneded2022Mapper.class );
    private final GpxCubprevcfam2022Mapper gpxCubprevcfam2022Mapper = Mappers.getMapper( GpxCubprevcfam2022Mapper.class );
    private final GpxCubprevcfondi2022Mapper gpxCubprevcfondi2022Mapper = Mappers.getMapper( GpxCubprevcfondi2022Mapper.class );
    private final GpxCubprevcompl2022Mapper gpxCubprevcompl2022Mapper = Mappers.getMapper( GpxCubprevcompl2022Mapper.class );

    @Override
    public GpxDTOCub2022Part7PrevOn[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        // A null array gives null. An empty array gives a zero-length array, after
        // loadUserLogCache has run.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part7PrevOn[] gpxDTOCub2022Part7PrevOnTmp = new GpxDTOCub2022Part7PrevOn[dacs.length];
        // Given the untouched result array and all source elements before any conversion starts.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part7PrevOnTmp, dacs );
        int i = 0;
        // Position i of the output holds toDTO of position i of the input. A null input leaves a
        // null slot, as the single toDTO returns null.
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part7PrevOnTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part7PrevOnTmp;
    }

    @Override
    public List<GpxDTOCub2022Part7PrevOn> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from the source, with one result per element in source order.
        List<GpxDTOCub2022Part7PrevOn> list = new ArrayList<GpxDTOCub2022Part7PrevOn>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part7PrevOn> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part7PrevOn> list = new ArrayList<GpxDTOCub2022Part7PrevOn>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part7PrevOn[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part7PrevOn[] gpxDTOCub2022Part7PrevOnTmp = new GpxDTOCub2022Part7PrevOn[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part7PrevOnTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part7PrevOnTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part7PrevOnTmp;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part7PrevOn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache call on the DAC-bound side; each element, including a null one, goes through
        // the single toDAC.
        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part7PrevOn gpxDTOCub2022Part7PrevOn : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part7PrevOn );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part7PrevOn gpxDTOCub2022Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part7PrevOn ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part7PrevOn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part7PrevOn gpxDTOCub2022Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part7PrevOn ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part7PrevOn gpxDTOCub2022Part7PrevOn : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part7PrevOn );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part7PrevOn dto, GpxDACCub2022 dac) throws WebException {
        // Fills the caller's dac and returns that instance. A null dto returns null and leaves the
        // dac alone; a non-null dto requires a non-null dac, since its setters are called
        // directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Resolves the DTO's lite Cua reference back into a GpxDACCua2022; the cast assumes
        // resolve returns that class.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setImp431( dto.getImp431() );
        dac.setImp438( dto.getImp438() );
        dac.setImp439( dto.getImp439() );
        dac.setImp440( dto.getImp440() );
        dac.setImp441( dto.getImp441() );
        dac.setImp442( dto.getImp442() );
        // Flg444 and the Imp amounts above are the same set toDTO and toDAC copy, so a new field
        // has to be added in all three methods.
        dac.setFlg444( dto.getFlg444() );
        // Each nested part is replaced with the child mapper's result, not merged with what the
        // dac held.
        dac.setArrayCubprevcompl( gpxCubprevcompl2022Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        dac.setArrayCubprevcfondi( gpxCubprevcfondi2022Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        dac.setArrayCuboneded( gpxCuboneded2022Mapper.toDAC( dto.getArrayCuboneded() ) );
        dac.setArrayCubdett( gpxCubdett2022Mapper.toDAC( dto.getArrayCubdett() ) );
        // Unlike the arrays, this is a single nested object mapped on its own by its child mapper.
        dac.setDacCubprevcfam( gpxCubprevcfam2022Mapper.toDAC( dto.getDacCubprevcfam() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2022Part7PrevOn toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part7PrevOn gpxDTOCub2022Part7PrevOn = new GpxDTOCub2022Part7PrevOn();
        // A non-null resolveProxy result is returned as is, and the copies below are skipped.
        // Otherwise the freshly built DTO passed to it is populated.
        GpxDTOCub2022Part7PrevOn target = (GpxDTOCub2022Part7PrevOn) cdtMapper.resolveProxy( gpxDTOCub2022Part7PrevOn, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part7PrevOn.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part7PrevOn.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part7PrevOn.setPkid( dac.getPkid() );
        // Only the lite key form of the Cua reference goes onto the DTO, via the static helper.
        gpxDTOCub2022Part7PrevOn.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part7PrevOn.setImp431( dac.getImp431() );
        gpxDTOCub2022Part7PrevOn.setImp438( dac.getImp438() );
        gpxDTOCub2022Part7PrevOn.setImp439( dac.getImp439() );
        gpxDTOCub2022Part7PrevOn.setImp440( dac.getImp440() );
        gpxDTOCub2022Part7PrevOn.setImp441( dac.getImp441() );
        gpxDTOCub2022Part7PrevOn.setImp442( dac.getImp442() );
        gpxDTOCub2022Part7PrevOn.setFlg444( dac.getFlg444() );
        gpxDTOCub2022Part7PrevOn.setArrayCubprevcompl( gpxCubprevcompl2022Mapper.toDTO( dac.getArrayCubprevcompl() ) );
        gpxDTOCub2022Part7PrevOn.setArrayCubprevcfondi( gpxCubprevcfondi2022Mapper.toDTO( dac.getArrayCubprevcfondi() ) );
        gpxDTOCub2022Part7PrevOn.setArrayCuboneded( gpxCuboneded2022Mapper.toDTO( dac.getArrayCuboneded() ) );
        gpxDTOCub2022Part7PrevOn.setArrayCubdett( gpxCubdett2022Mapper.toDTO( dac.getArrayCubdett() ) );
        gpxDTOCub2022Part7PrevOn.setDacCubprevcfam( gpxCubprevcfam2022Mapper.toDTO( dac.getDacCubprevcfam() ) );
        // Called last, once every scalar and nested field is set, with both the DTO and its
        // source.
        CdtMapper.resolveToString( gpxDTOCub2022Part7PrevOn, dac );

        return gpxDTOCub2022Part7PrevOn;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part7PrevOn dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for this dto, and every listed field is
        // overwritten on it. The cast assumes lookup returns a GpxDACCub2022.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        // These setters follow resolveFakeProxy, so their values replace anything that call set in
        // the same fields.
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp431( dto.getImp431() );
        gpxDACCub2022.setImp438( dto.getImp438() );
        gpxDACCub2022.setImp439( dto.getImp439() );
        gpxDACCub2022.setImp440( dto.getImp440() );
        gpxDACCub2022.setImp441( dto.getImp441() );
        gpxDACCub2022.setImp442( dto.getImp442() );
        gpxDACCub2022.setFlg444( dto.getFlg444() );
        // All four nested arrays and the single DacCubprevcfam are rebuilt by their child mappers,
        // in the same order as in copyFieldsFromDtoToDac.
        gpxDACCub2022.setArrayCubprevcompl( gpxCubprevcompl2022Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        gpxDACCub2022.setArrayCubprevcfondi( gpxCubprevcfondi2022Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        gpxDACCub2022.setArrayCuboneded( gpxCuboneded2022Mapper.toDAC( dto.getArrayCuboneded() ) );
        gpxDACCub2022.setArrayCubdett( gpxCubdett2022Mapper.toDAC( dto.getArrayCubdett() ) );
        gpxDACCub2022.setDacCubprevcfam( gpxCubprevcfam2022Mapper.toDAC( dto.getDacCubprevcfam() ) );

        return gpxDACCub2022;
    }
}
