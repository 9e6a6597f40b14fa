/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part7PrevOn in both directions, for single
 * objects, arrays and lists. Every collection method returns null for a null input, sizes its
 * result to the input and hands each element to the single-object toDTO or toDAC. The per-field
 * rules therefore live in three methods: copyFieldsFromDtoToDac, toDTO and toDAC. The Imp and Flg
 * values are copied unchanged, and the Cua reference goes through CdtMapper. The nested
 * collections and the Cubprevcfam object are passed to the 2020 sub-mappers held in the fields.
 * Only the DAC-to-DTO collection methods call loadUserLogCache, once each, before their loop.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCuboneded2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfam2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfondi2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcompl2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part7PrevOnMapperImpl extends GpxCub2020Part7PrevOnMapper {

    /**
     * These collaborators come from MapStruct's Mappers factory when this instance is constructed,
     * not from injection. cdtMapper also carries the cache, proxy, lookup and Cua steps used
     * below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubdett2020Mapper gpxCubdett2020Mapper = Mappers.getMapper( GpxCubdett2020Mapper.class );
    private final GpxCuboneded2020Mapper gpxCuboneded2020Mapper = Mappers.getMapper( GpxCuboneded2020Mapper.class );
    private final GpxCubprevcfam2020Mapper gpxCubprevcfam2020Mapper = Mappers.getMapper( GpxCubprevcfam2020Mapper.class );
    private final GpxCubprevcfondi2020Mapper gpxCubprevcfondi2020Mapper = Mappers.getMapper( GpxCubprevcfondi2020Mapper.class );
    private final GpxCubprevcompl2020Mapper gpxCubprevcompl2020Mapper = Mappers.getMapper( GpxCubprevcompl2020Mapper.class );

    /**
     * Array to array: slot i receives toDTO of the i-th DAC, so length and order match the input.
     * An empty array yields an empty array, and a null element yields a null slot, because toDTO
     * returns null for a null DAC.
     */
    @Override
    public GpxDTOCub2020Part7PrevOn[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part7PrevOn[] gpxDTOCub2020Part7PrevOnTmp = new GpxDTOCub2020Part7PrevOn[dacs.length];
        // The cache call gets the still-empty result array and the whole source array before any
        // element is converted. Whatever it sets up is therefore in place for every toDTO call in
        // the loop.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part7PrevOnTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part7PrevOnTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part7PrevOnTmp;
    }

    /**
     * List to list, following the same scheme as the array overload. Capacity is the input size
     * and results are appended in iteration order.
     */
    @Override
    public List<GpxDTOCub2020Part7PrevOn> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part7PrevOn> list = new ArrayList<GpxDTOCub2020Part7PrevOn>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out. Element handling and the single cache call are the same as in the two
     * overloads above.
     */
    @Override
    public List<GpxDTOCub2020Part7PrevOn> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part7PrevOn> list = new ArrayList<GpxDTOCub2020Part7PrevOn>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i keeps the array position in step with the list's iteration
     * order, so a three-element list fills slots 0, 1 and 2.
     */
    @Override
    public GpxDTOCub2020Part7PrevOn[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part7PrevOn[] gpxDTOCub2020Part7PrevOnTmp = new GpxDTOCub2020Part7PrevOn[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part7PrevOnTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part7PrevOnTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part7PrevOnTmp;
    }

    /**
     * The DTO-to-DAC direction loads no cache: each element goes straight to toDAC, and a null DTO
     * leaves a null slot.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part7PrevOn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part7PrevOn gpxDTOCub2020Part7PrevOn : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part7PrevOn );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Same per-element delegation to toDAC, collected into a list sized to the input.
     */
    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part7PrevOn gpxDTOCub2020Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part7PrevOn ) );
        }

        return list;
    }

    /**
     * Array of DTOs in, list of DACs out, with the same delegation and null rules.
     */
    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part7PrevOn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part7PrevOn gpxDTOCub2020Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part7PrevOn ) );
        }

        return list;
    }

    /**
     * List of DTOs in, array of DACs out. The index i advances once per element, in iteration
     * order.
     */
    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part7PrevOn gpxDTOCub2020Part7PrevOn : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part7PrevOn );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Fills the caller's existing dac instead of getting one from lookup, and returns that same
     * object. A null dto returns null before dac is touched. With a non-null dto, dac must be
     * non-null because its setters are called directly.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part7PrevOn dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // This copies the same fields, in the same order, as toDAC below. A field added to one
        // method must be added to the other, or the two DTO-to-DAC paths will produce different
        // objects.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Cua is not copied as is. It is passed with the target class to cdtMapper.resolve, and
        // the result is cast to GpxDACCua2018. toDTO takes the reverse step with
        // CdtMapper.toCdtDTOPkLite.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        dac.setImp431( dto.getImp431() );
        dac.setImp438( dto.getImp438() );
        dac.setImp439( dto.getImp439() );
        dac.setImp440( dto.getImp440() );
        dac.setImp441( dto.getImp441() );
        dac.setImp442( dto.getImp442() );
        dac.setFlg444( dto.getFlg444() );
        // Each nested collection, and the single Cubprevcfam object below, is converted by its own
        // sub-mapper. A null source value is passed on, and its handling is left to that mapper.
        dac.setArrayCubprevcompl( gpxCubprevcompl2020Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        dac.setArrayCubprevcfondi( gpxCubprevcfondi2020Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        dac.setArrayCuboneded( gpxCuboneded2020Mapper.toDAC( dto.getArrayCuboneded() ) );
        dac.setArrayCubdett( gpxCubdett2020Mapper.toDAC( dto.getArrayCubdett() ) );
        dac.setDacCubprevcfam( gpxCubprevcfam2020Mapper.toDAC( dto.getDacCubprevcfam() ) );

        return dac;
    }

    /**
     * Builds a new DTO but first offers it, with the source DAC, to resolveProxy. If that returns
     * non-null, the result is returned as it is and none of the fields below are copied onto it.
     */
    @Override
    public GpxDTOCub2020Part7PrevOn toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part7PrevOn gpxDTOCub2020Part7PrevOn = new GpxDTOCub2020Part7PrevOn();
        // The cast assumes any non-null result of resolveProxy is a GpxDTOCub2020Part7PrevOn.
        GpxDTOCub2020Part7PrevOn target = (GpxDTOCub2020Part7PrevOn) cdtMapper.resolveProxy( gpxDTOCub2020Part7PrevOn, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part7PrevOn.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part7PrevOn.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part7PrevOn.setPkid( dac.getPkid() );
        // The DTO direction converts Cua with the static CdtMapper.toCdtDTOPkLite, the counterpart
        // of cdtMapper.resolve in toDAC.
        gpxDTOCub2020Part7PrevOn.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part7PrevOn.setImp431( dac.getImp431() );
        gpxDTOCub2020Part7PrevOn.setImp438( dac.getImp438() );
        gpxDTOCub2020Part7PrevOn.setImp439( dac.getImp439() );
        gpxDTOCub2020Part7PrevOn.setImp440( dac.getImp440() );
        gpxDTOCub2020Part7PrevOn.setImp441( dac.getImp441() );
        gpxDTOCub2020Part7PrevOn.setImp442( dac.getImp442() );
        gpxDTOCub2020Part7PrevOn.setFlg444( dac.getFlg444() );
        gpxDTOCub2020Part7PrevOn.setArrayCubprevcompl( gpxCubprevcompl2020Mapper.toDTO( dac.getArrayCubprevcompl() ) );
        gpxDTOCub2020Part7PrevOn.setArrayCubprevcfondi( gpxCubprevcfondi2020Mapper.toDTO( dac.getArrayCubprevcfondi() ) );
        gpxDTOCub2020Part7PrevOn.setArrayCuboneded( gpxCuboneded2020Mapper.toDTO( dac.getArrayCuboneded() ) );
        gpxDTOCub2020Part7PrevOn.setArrayCubdett( gpxCubdett2020Mapper.toDTO( dac.getArrayCubdett() ) );
        gpxDTOCub2020Part7PrevOn.setDacCubprevcfam( gpxCubprevcfam2020Mapper.toDTO( dac.getDacCubprevcfam() ) );
        // resolveToString runs last, after every scalar and nested field is set, so it receives
        // the fully populated DTO together with its source DAC.
        CdtMapper.resolveToString( gpxDTOCub2020Part7PrevOn, dac );

        return gpxDTOCub2020Part7PrevOn;
    }

    /**
     * The DAC is not created with new. It comes from cdtMapper.lookup, given the dto and the
     * target class, and the fields are then written onto whatever instance lookup returns.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part7PrevOn dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        // As in copyFieldsFromDtoToDac, Cua goes through cdtMapper.resolve, and the cast requires
        // a GpxDACCua2018 or null.
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setImp431( dto.getImp431() );
        gpxDACCub2020.setImp438( dto.getImp438() );
        gpxDACCub2020.setImp439( dto.getImp439() );
        gpxDACCub2020.setImp440( dto.getImp440() );
        gpxDACCub2020.setImp441( dto.getImp441() );
        gpxDACCub2020.setImp442( dto.getImp442() );
        gpxDACCub2020.setFlg444( dto.getFlg444() );
        gpxDACCub2020.setArrayCubprevcompl( gpxCubprevcompl2020Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        gpxDACCub2020.setArrayCubprevcfondi( gpxCubprevcfondi2020Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        gpxDACCub2020.setArrayCuboneded( gpxCuboneded2020Mapper.toDAC( dto.getArrayCuboneded() ) );
        gpxDACCub2020.setArrayCubdett( gpxCubdett2020Mapper.toDAC( dto.getArrayCubdett() ) );
        gpxDACCub2020.setDacCubprevcfam( gpxCubprevcfam2020Mapper.toDAC( dto.getDacCubprevcfam() ) );

        return gpxDACCub2020;
    }
}
