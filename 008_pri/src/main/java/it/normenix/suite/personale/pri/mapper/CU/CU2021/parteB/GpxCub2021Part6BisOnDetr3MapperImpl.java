/*
 * Converts GpxDACCub2021 to and from GpxDTOCub2021Part6BisOnDetr3. This uses the same DAC type as
 * the Part5 mapper above but copies a different set of its fields: Cod400, Imp401 to Imp404 and
 * the Cubtialtsog detail array, plus messages, key, CRUD flag and the Cua reference. Each
 * collection method returns null for null input, calls loadUserLogCache only when producing DTOs,
 * and hands each element to the single-object toDTO or toDAC in input order. toDTO may return a
 * result from resolveProxy instead of building one. toDAC fills a DAC from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills one the caller passes.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6BisOnDetr3;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtialtsogMapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part6BisOnDetr3MapperImpl extends GpxCub2021Part6BisOnDetr3Mapper {

    /**
     * These are built once per instance through Mappers.getMapper. gpxCubtialtsogMapper is the
     * only one here dedicated to a nested detail array.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubtialtsogMapper gpxCubtialtsogMapper = Mappers.getMapper( GpxCubtialtsogMapper.class );

    /**
     * Output length equals input length. For two DACs, slots 0 and 1 hold toDTO of the matching
     * element, and a null element stays null.
     */
    @Override
    public GpxDTOCub2021Part6BisOnDetr3[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part6BisOnDetr3[] gpxDTOCub2021Part6BisOnDetr3Tmp = new GpxDTOCub2021Part6BisOnDetr3[dacs.length];
        // The cache call happens before the loop, so it runs on an array that still holds only
        // nulls, and every later toDTO call comes after it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part6BisOnDetr3Tmp, dacs );
        // i tracks the slot because the for-each loop gives no index.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part6BisOnDetr3Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part6BisOnDetr3Tmp;
    }

    /**
     * An empty list returns an empty list, while null returns null.
     */
    @Override
    public List<GpxDTOCub2021Part6BisOnDetr3> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part6BisOnDetr3> list = new ArrayList<GpxDTOCub2021Part6BisOnDetr3>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, presized to the array length.
     */
    @Override
    public List<GpxDTOCub2021Part6BisOnDetr3> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part6BisOnDetr3> list = new ArrayList<GpxDTOCub2021Part6BisOnDetr3>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array, with the array size fixed from dacs.size() before the
     * loop.
     */
    @Override
    public GpxDTOCub2021Part6BisOnDetr3[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part6BisOnDetr3[] gpxDTOCub2021Part6BisOnDetr3Tmp = new GpxDTOCub2021Part6BisOnDetr3[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part6BisOnDetr3Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part6BisOnDetr3Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part6BisOnDetr3Tmp;
    }

    /**
     * The DTO-to-DAC collection methods make no cache call and delegate each element to the single
     * toDAC, keeping order.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part6BisOnDetr3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part6BisOnDetr3 gpxDTOCub2021Part6BisOnDetr3 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part6BisOnDetr3 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part6BisOnDetr3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part6BisOnDetr3 gpxDTOCub2021Part6BisOnDetr3 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part6BisOnDetr3 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part6BisOnDetr3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part6BisOnDetr3 gpxDTOCub2021Part6BisOnDetr3 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part6BisOnDetr3 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part6BisOnDetr3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part6BisOnDetr3 gpxDTOCub2021Part6BisOnDetr3 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part6BisOnDetr3 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Copies into the caller's DAC rather than one from lookup, and returns that same object. The
     * setters are called on dac directly, so it must be non-null whenever dto is.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part6BisOnDetr3 dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null and leaves dac unchanged.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field writes start only after resolveFakeProxy has handled the pair.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO's light Cua reference is turned back into a full object by cdtMapper.resolve and
        // cast to GpxDACCua2021.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // Cod400 and the four amounts go across unchanged. toDTO and toDAC copy the same fields,
        // so a new field needs adding to all three methods.
        dac.setCod400( dto.getCod400() );
        dac.setImp401( dto.getImp401() );
        dac.setImp402( dto.getImp402() );
        dac.setImp403( dto.getImp403() );
        dac.setImp404( dto.getImp404() );
        // The nested array goes through gpxCubtialtsogMapper, with the overload chosen by argument
        // type.
        dac.setArrayCubtialtsog( gpxCubtialtsogMapper.toDAC( dto.getArrayCubtialtsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part6BisOnDetr3 toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part6BisOnDetr3 gpxDTOCub2021Part6BisOnDetr3 = new GpxDTOCub2021Part6BisOnDetr3();
        // The empty DTO and the source go to resolveProxy. A non-null result is returned directly,
        // skipping the copying below and discarding the new DTO.
        GpxDTOCub2021Part6BisOnDetr3 target = (GpxDTOCub2021Part6BisOnDetr3) cdtMapper.resolveProxy( gpxDTOCub2021Part6BisOnDetr3, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part6BisOnDetr3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part6BisOnDetr3.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part6BisOnDetr3.setPkid( dac.getPkid() );
        // Only a light key-level DTO of Cua is kept, built by the static toCdtDTOPkLite.
        gpxDTOCub2021Part6BisOnDetr3.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part6BisOnDetr3.setCod400( dac.getCod400() );
        gpxDTOCub2021Part6BisOnDetr3.setImp401( dac.getImp401() );
        gpxDTOCub2021Part6BisOnDetr3.setImp402( dac.getImp402() );
        gpxDTOCub2021Part6BisOnDetr3.setImp403( dac.getImp403() );
        gpxDTOCub2021Part6BisOnDetr3.setImp404( dac.getImp404() );
        gpxDTOCub2021Part6BisOnDetr3.setArrayCubtialtsog( gpxCubtialtsogMapper.toDTO( dac.getArrayCubtialtsog() ) );
        // This is called after all fields are set, so it sees the completed DTO.
        CdtMapper.resolveToString( gpxDTOCub2021Part6BisOnDetr3, dac );

        return gpxDTOCub2021Part6BisOnDetr3;
    }

    /**
     * Gets the target DAC from cdtMapper.lookup keyed on the DTO, then writes the same fields as
     * copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part6BisOnDetr3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        // These setters run after resolveFakeProxy, so the DTO values are written after whatever
        // it did to the looked-up DAC.
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setCod400( dto.getCod400() );
        gpxDACCub2021.setImp401( dto.getImp401() );
        gpxDACCub2021.setImp402( dto.getImp402() );
        gpxDACCub2021.setImp403( dto.getImp403() );
        gpxDACCub2021.setImp404( dto.getImp404() );
        gpxDACCub2021.setArrayCubtialtsog( gpxCubtialtsogMapper.toDAC( dto.getArrayCubtialtsog() ) );

        return gpxDACCub2021;
    }
}
