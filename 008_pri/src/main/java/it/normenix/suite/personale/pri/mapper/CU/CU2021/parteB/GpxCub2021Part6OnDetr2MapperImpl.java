/*
 * Converts GpxDACCub2021 records to GpxDTOCub2021Part6OnDetr2 objects and back, for a single
 * object, an array or a list. Every array or list method returns null for null input and sizes its
 * result to the input. Each of them converts element by element through the single-object toDTO or
 * toDAC, so the per-field rules live only in those two methods and in copyFieldsFromDtoToDac. Only
 * the DAC-to-DTO batch methods call cdtMapper.loadUserLogCache, once per batch and before any
 * element is converted. The cua reference goes through cdtMapper, the messages through
 * msgMessagesMapper and the Cubbonaltsog array through gpxCubbonaltsog2021Mapper; every other
 * field is passed straight from getter to setter.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6OnDetr2;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubbonaltsog2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for this DAC/DTO pair: the helper mappers are held as fields, and the
 * DacDtoMapper conversions below are written out field by field.
 */
public class GpxCub2021Part6OnDetr2MapperImpl extends GpxCub2021Part6OnDetr2Mapper {

    /**
     * Obtained from MapStruct's Mappers factory when this object is built. It serves the user-log
     * cache, proxy resolution, the lookup of the target DAC and the cua reference.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container with toMsgDTOContainer towards the DTO and toMsgDacContainer
     * towards the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts ArrayCubbonaltsog: its toDTO is used when filling a DTO, and its toDAC when filling
     * a DAC.
     */
    private final GpxCubbonaltsog2021Mapper gpxCubbonaltsog2021Mapper = Mappers.getMapper( GpxCubbonaltsog2021Mapper.class );

    @Override
    public GpxDTOCub2021Part6OnDetr2[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // A null array gives null, not an empty array, so callers must handle both. An empty array
        // gives an empty array, because the loop never runs.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part6OnDetr2[] gpxDTOCub2021Part6OnDetr2Tmp = new GpxDTOCub2021Part6OnDetr2[dacs.length];
        // Gets the still-empty result array and all the sources in one call, before the first
        // element is converted, so whatever it sets up is in place for every toDTO call below.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part6OnDetr2Tmp, dacs );
        // The for-each loop gives no index, so i is the write position. With three sources, slots
        // 0, 1 and 2 are filled and i ends at 3, which equals dacs.length.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            // A null element comes back from toDTO as null, so it leaves a null slot instead of
            // throwing.
            gpxDTOCub2021Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part6OnDetr2Tmp;
    }

    @Override
    public List<GpxDTOCub2021Part6OnDetr2> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the source size. Elements keep their source order, and null
        // elements become null entries.
        List<GpxDTOCub2021Part6OnDetr2> list = new ArrayList<GpxDTOCub2021Part6OnDetr2>( dacs.size() );
        // Same one-time cache call as the array version, here given the empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part6OnDetr2> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out. Apart from the container types, the null handling and the cache call
        // match the array-to-array version.
        List<GpxDTOCub2021Part6OnDetr2> list = new ArrayList<GpxDTOCub2021Part6OnDetr2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part6OnDetr2[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array length is fixed from dacs.size() before the loop. Each list element fills the next
        // slot.
        GpxDTOCub2021Part6OnDetr2[] gpxDTOCub2021Part6OnDetr2Tmp = new GpxDTOCub2021Part6OnDetr2[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part6OnDetr2Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part6OnDetr2Tmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part6OnDetr2[] dtos) throws WebException {
        // Null gives null. The DTO-to-DAC batch methods make no loadUserLogCache call and go
        // straight to the per-element toDAC.
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        // Write position into the fixed-length result. A null DTO element becomes a null DAC slot,
        // because toDAC returns null for it.
        int i = 0;
        for ( GpxDTOCub2021Part6OnDetr2 gpxDTOCub2021Part6OnDetr2 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List in, list out. Order is kept and each element goes through the single-object toDAC.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part6OnDetr2 gpxDTOCub2021Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part6OnDetr2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part6OnDetr2 gpxDTOCub2021Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size(). Filled in list order through the single-object toDAC.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part6OnDetr2 gpxDTOCub2021Part6OnDetr2 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part6OnDetr2 dto, GpxDACCub2021 dac) throws WebException {
        // Writes into the caller's dac instead of looking one up, and returns that same dac. A
        // null dto returns null and leaves dac untouched. When dto is not null, dac must not be
        // null, since setters are called on it.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These assignments run only after resolveFakeProxy has already been given both objects.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO holds only a reference to cua. Here cdtMapper.resolve turns it into a
        // GpxDACCua2021, the cast matching the class passed in. The DTO direction uses
        // toCdtDTOPkLite instead.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setImp383( dto.getImp383() );
        dac.setImp384( dto.getImp384() );
        dac.setImp385( dto.getImp385() );
        dac.setCod391( dto.getCod391() );
        dac.setImp392( dto.getImp392() );
        dac.setImp393( dto.getImp393() );
        dac.setImp394( dto.getImp394() );
        // Replaces the DAC's nested array with one converted from the DTO's array by the
        // sub-mapper.
        dac.setArrayCubbonaltsog( gpxCubbonaltsog2021Mapper.toDAC( dto.getArrayCubbonaltsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part6OnDetr2 toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // A fresh DTO is built first so that resolveProxy can be offered it together with the dac.
        GpxDTOCub2021Part6OnDetr2 gpxDTOCub2021Part6OnDetr2 = new GpxDTOCub2021Part6OnDetr2();
        GpxDTOCub2021Part6OnDetr2 target = (GpxDTOCub2021Part6OnDetr2) cdtMapper.resolveProxy( gpxDTOCub2021Part6OnDetr2, dac );
        // A non-null result from resolveProxy is returned as it is, and none of the field copying
        // below happens. Otherwise the fresh DTO is filled.
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part6OnDetr2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part6OnDetr2.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part6OnDetr2.setPkid( dac.getPkid() );
        // Only a light reference to cua is placed in the DTO, made by the static toCdtDTOPkLite.
        gpxDTOCub2021Part6OnDetr2.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part6OnDetr2.setImp383( dac.getImp383() );
        gpxDTOCub2021Part6OnDetr2.setImp384( dac.getImp384() );
        gpxDTOCub2021Part6OnDetr2.setImp385( dac.getImp385() );
        gpxDTOCub2021Part6OnDetr2.setCod391( dac.getCod391() );
        gpxDTOCub2021Part6OnDetr2.setImp392( dac.getImp392() );
        gpxDTOCub2021Part6OnDetr2.setImp393( dac.getImp393() );
        gpxDTOCub2021Part6OnDetr2.setImp394( dac.getImp394() );
        gpxDTOCub2021Part6OnDetr2.setArrayCubbonaltsog( gpxCubbonaltsog2021Mapper.toDTO( dac.getArrayCubbonaltsog() ) );
        // Runs last, after every field has been set, and receives both the filled DTO and its
        // source dac.
        CdtMapper.resolveToString( gpxDTOCub2021Part6OnDetr2, dac );

        return gpxDTOCub2021Part6OnDetr2;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part6OnDetr2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup with the dto and the class, not from a
        // constructor. Every field below is then written onto whatever lookup returned.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp383( dto.getImp383() );
        gpxDACCub2021.setImp384( dto.getImp384() );
        gpxDACCub2021.setImp385( dto.getImp385() );
        gpxDACCub2021.setCod391( dto.getCod391() );
        gpxDACCub2021.setImp392( dto.getImp392() );
        gpxDACCub2021.setImp393( dto.getImp393() );
        gpxDACCub2021.setImp394( dto.getImp394() );
        // Adding a field to this pair means adding it here, in toDTO and in
        // copyFieldsFromDtoToDac, because each method lists its fields one by one.
        gpxDACCub2021.setArrayCubbonaltsog( gpxCubbonaltsog2021Mapper.toDAC( dto.getArrayCubbonaltsog() ) );

        return gpxDACCub2021;
    }
}
