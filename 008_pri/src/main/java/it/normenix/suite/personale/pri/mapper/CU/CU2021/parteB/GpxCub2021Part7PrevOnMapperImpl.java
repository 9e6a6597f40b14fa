/*
 * Converts GpxDACCub2021 records to GpxDTOCub2021Part7PrevOn objects and back, for a single
 * object, an array or a list. The batch methods return null for null input, keep the source order
 * and hand each element to the single-object toDTO or toDAC. Only the DAC-to-DTO batch methods
 * call cdtMapper.loadUserLogCache, once before their loop. Besides messages, pkid, CRUD, cua and
 * the scalar Imp and Flg values, each full copy delegates five nested parts to their own mappers:
 * Cubprevcompl, Cubprevcfondi, Cuboneded, Cubdett and Cubprevcfam. The DTO direction uses their
 * toDTO, the DAC direction their toDAC.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCuboneded2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfam2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfondi2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcompl2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper holding one helper per nested part, plus the shared cdtMapper and
 * msgMessagesMapper.
 */
public class GpxCub2021Part7PrevOnMapperImpl extends GpxCub2021Part7PrevOnMapper {

    /**
     * From MapStruct's Mappers factory. It is used for the user-log cache, proxy resolution, the
     * lookup of the target DAC and converting cua.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Handles the ArrayCubdett value.
     */
    private final GpxCubdett2021Mapper gpxCubdett2021Mapper = Mappers.getMapper( GpxCubdett2021Mapper.class );
    /**
     * Handles the ArrayCuboneded value.
     */
    private final GpxCuboneded2021Mapper gpxCuboneded2021Mapper = Mappers.getMapper( GpxCuboneded2021Mapper.class );
    /**
     * Handles the DacCubprevcfam value.
     */
    private final GpxCubprevcfam2021Mapper gpxCubprevcfam2021Mapper = Mappers.getMapper( GpxCubprevcfam2021Mapper.class );
    /**
     * Handles the ArrayCubprevcfondi value.
     */
    private final GpxCubprevcfondi2021Mapper gpxCubprevcfondi2021Mapper = Mappers.getMapper( GpxCubprevcfondi2021Mapper.class );
    /**
     * Handles the ArrayCubprevcompl value.
     */
    private final GpxCubprevcompl2021Mapper gpxCubprevcompl2021Mapper = Mappers.getMapper( GpxCubprevcompl2021Mapper.class );

    @Override
    public GpxDTOCub2021Part7PrevOn[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // Null input gives null. An empty array gives an empty array of the DTO type.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part7PrevOn[] gpxDTOCub2021Part7PrevOnTmp = new GpxDTOCub2021Part7PrevOn[dacs.length];
        // One call per batch, before any element is converted. It receives the empty result array
        // and all the sources.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part7PrevOnTmp, dacs );
        // Manual index, because the for-each loop has none. For two sources, slots 0 and 1 are
        // filled.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            // Null source elements stay null in the result, because toDTO returns null for them.
            gpxDTOCub2021Part7PrevOnTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part7PrevOnTmp;
    }

    @Override
    public List<GpxDTOCub2021Part7PrevOn> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Preset to the source size. Entries are added in source order.
        List<GpxDTOCub2021Part7PrevOn> list = new ArrayList<GpxDTOCub2021Part7PrevOn>( dacs.size() );
        // Same one-time cache call, given the empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part7PrevOn> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out, with the same cache call before the loop.
        List<GpxDTOCub2021Part7PrevOn> list = new ArrayList<GpxDTOCub2021Part7PrevOn>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part7PrevOn[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Result length is taken from dacs.size() before the loop starts.
        GpxDTOCub2021Part7PrevOn[] gpxDTOCub2021Part7PrevOnTmp = new GpxDTOCub2021Part7PrevOn[dacs.size()];
        // The cache call comes before the loop here too, so every toDTO call runs after it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part7PrevOnTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part7PrevOnTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part7PrevOnTmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part7PrevOn[] dtos) throws WebException {
        // The DTO-to-DAC batch methods go straight to the per-element toDAC, without the cache
        // call.
        if ( dtos == null ) {
            return null;
        }

        // One slot per DTO. A null DTO yields a null slot.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part7PrevOn gpxDTOCub2021Part7PrevOn : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part7PrevOn );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Capacity matches the input, and order is kept.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part7PrevOn gpxDTOCub2021Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part7PrevOn ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part7PrevOn[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, element by element through toDAC.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part7PrevOn gpxDTOCub2021Part7PrevOn : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part7PrevOn ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part7PrevOn> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Fixed length from dtos.size(), filled in list order.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part7PrevOn gpxDTOCub2021Part7PrevOn : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part7PrevOn );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part7PrevOn dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null without touching dac. Otherwise dac is filled in place and
        // returned, so it must not be null.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy has been given the dto and the caller's dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO's cua reference is resolved to a GpxDACCua2021 through cdtMapper.resolve and
        // cast to that class.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setImp431( dto.getImp431() );
        dac.setImp438( dto.getImp438() );
        dac.setImp439( dto.getImp439() );
        dac.setImp440( dto.getImp440() );
        dac.setImp441( dto.getImp441() );
        dac.setImp442( dto.getImp442() );
        dac.setFlg444( dto.getFlg444() );
        // Each nested value is rebuilt from the DTO by its mapper's toDAC and replaces what the
        // DAC held before.
        dac.setArrayCubprevcompl( gpxCubprevcompl2021Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        dac.setArrayCubprevcfondi( gpxCubprevcfondi2021Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        dac.setArrayCuboneded( gpxCuboneded2021Mapper.toDAC( dto.getArrayCuboneded() ) );
        dac.setArrayCubdett( gpxCubdett2021Mapper.toDAC( dto.getArrayCubdett() ) );
        // DacCubprevcfam is converted by its own mapper like the four arrays above it.
        dac.setDacCubprevcfam( gpxCubprevcfam2021Mapper.toDAC( dto.getDacCubprevcfam() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part7PrevOn toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // A fresh DTO exists before resolveProxy is asked, so it can be passed in alongside the
        // dac.
        GpxDTOCub2021Part7PrevOn gpxDTOCub2021Part7PrevOn = new GpxDTOCub2021Part7PrevOn();
        GpxDTOCub2021Part7PrevOn target = (GpxDTOCub2021Part7PrevOn) cdtMapper.resolveProxy( gpxDTOCub2021Part7PrevOn, dac );
        // When resolveProxy returns an object, that object is the result, and the fresh DTO is
        // left unfilled.
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part7PrevOn.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part7PrevOn.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part7PrevOn.setPkid( dac.getPkid() );
        // Cua becomes a light reference built by the static toCdtDTOPkLite, not a full nested DTO.
        gpxDTOCub2021Part7PrevOn.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part7PrevOn.setImp431( dac.getImp431() );
        gpxDTOCub2021Part7PrevOn.setImp438( dac.getImp438() );
        gpxDTOCub2021Part7PrevOn.setImp439( dac.getImp439() );
        gpxDTOCub2021Part7PrevOn.setImp440( dac.getImp440() );
        gpxDTOCub2021Part7PrevOn.setImp441( dac.getImp441() );
        gpxDTOCub2021Part7PrevOn.setImp442( dac.getImp442() );
        gpxDTOCub2021Part7PrevOn.setFlg444( dac.getFlg444() );
        // Nested parts are turned into DTOs by the same five mappers, each with its toDTO.
        gpxDTOCub2021Part7PrevOn.setArrayCubprevcompl( gpxCubprevcompl2021Mapper.toDTO( dac.getArrayCubprevcompl() ) );
        gpxDTOCub2021Part7PrevOn.setArrayCubprevcfondi( gpxCubprevcfondi2021Mapper.toDTO( dac.getArrayCubprevcfondi() ) );
        gpxDTOCub2021Part7PrevOn.setArrayCuboneded( gpxCuboneded2021Mapper.toDTO( dac.getArrayCuboneded() ) );
        gpxDTOCub2021Part7PrevOn.setArrayCubdett( gpxCubdett2021Mapper.toDTO( dac.getArrayCubdett() ) );
        gpxDTOCub2021Part7PrevOn.setDacCubprevcfam( gpxCubprevcfam2021Mapper.toDTO( dac.getDacCubprevcfam() ) );
        // Called only after every field, nested parts included, has been set.
        CdtMapper.resolveToString( gpxDTOCub2021Part7PrevOn, dac );

        return gpxDTOCub2021Part7PrevOn;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part7PrevOn dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill comes from cdtMapper.lookup for this dto and the GpxDACCub2021 class.
        // Fields are then overwritten on it.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        // Field order matches copyFieldsFromDtoToDac, which holds the same assignments for a
        // caller-supplied dac.
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp431( dto.getImp431() );
        gpxDACCub2021.setImp438( dto.getImp438() );
        gpxDACCub2021.setImp439( dto.getImp439() );
        gpxDACCub2021.setImp440( dto.getImp440() );
        gpxDACCub2021.setImp441( dto.getImp441() );
        gpxDACCub2021.setImp442( dto.getImp442() );
        gpxDACCub2021.setFlg444( dto.getFlg444() );
        // Each nested value is converted by its mapper's toDAC before being set.
        gpxDACCub2021.setArrayCubprevcompl( gpxCubprevcompl2021Mapper.toDAC( dto.getArrayCubprevcompl() ) );
        gpxDACCub2021.setArrayCubprevcfondi( gpxCubprevcfondi2021Mapper.toDAC( dto.getArrayCubprevcfondi() ) );
        gpxDACCub2021.setArrayCuboneded( gpxCuboneded2021Mapper.toDAC( dto.getArrayCuboneded() ) );
        gpxDACCub2021.setArrayCubdett( gpxCubdett2021Mapper.toDAC( dto.getArrayCubdett() ) );
        gpxDACCub2021.setDacCubprevcfam( gpxCubprevcfam2021Mapper.toDAC( dto.getDacCubprevcfam() ) );

        // A new field on this pair needs adding here, in toDTO and in copyFieldsFromDtoToDac,
        // since each lists its fields explicitly.
        return gpxDACCub2021;
    }
}
