/*
 * Converts between GpxDACCub2022 and its GpxDTOCub2022Part6BisOnDetr3 view for single objects,
 * arrays and lists, in both directions. Each batch method delegates per element to the
 * single-object toDTO or toDAC, so null and proxy handling live in one place. Only the DTO-bound
 * batches call cdtMapper.loadUserLogCache, once, before the loop. The single-object methods move
 * messages, key, CRUD flag, the Cua reference, Cod390, Imp391 to Imp395 and the nested
 * ArrayCubtialtsog, which goes through gpxCubtialtsog2022Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6BisOnDetr3;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtialtsog2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part6BisOnDetr3MapperImpl extends GpxCub2022Part6BisOnDetr3Mapper {

    /**
     * Obtained once per mapper instance via Mappers.getMapper; used for proxies, lookups,
     * reference resolution and the batch cache call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The only child mapper here, used solely for ArrayCubtialtsog.
     */
    private final GpxCubtialtsog2022Mapper gpxCubtialtsog2022Mapper = Mappers.getMapper( GpxCubtialtsog2022Mapper.class );

    @Override
    public GpxDTOCub2022Part6BisOnDetr3[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        // Null in gives null out. An empty array gives a zero-length array after the cache call.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part6BisOnDetr3[] gpxDTOCub2022Part6BisOnDetr3Tmp = new GpxDTOCub2022Part6BisOnDetr3[dacs.length];
        // Receives the empty result array together with all source elements before any of them is
        // converted.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part6BisOnDetr3Tmp, dacs );
        int i = 0;
        // Slot i receives toDTO of element i. For inputs [a, null] the result is [toDTO(a), null].
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part6BisOnDetr3Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part6BisOnDetr3Tmp;
    }

    @Override
    public List<GpxDTOCub2022Part6BisOnDetr3> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // One entry per source element, in order, including nulls for null elements.
        List<GpxDTOCub2022Part6BisOnDetr3> list = new ArrayList<GpxDTOCub2022Part6BisOnDetr3>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part6BisOnDetr3> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part6BisOnDetr3> list = new ArrayList<GpxDTOCub2022Part6BisOnDetr3>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part6BisOnDetr3[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part6BisOnDetr3[] gpxDTOCub2022Part6BisOnDetr3Tmp = new GpxDTOCub2022Part6BisOnDetr3[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part6BisOnDetr3Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part6BisOnDetr3Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part6BisOnDetr3Tmp;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part6BisOnDetr3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache call on the DAC-bound side; each slot gets whatever the single toDAC returns,
        // null for a null DTO.
        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part6BisOnDetr3 gpxDTOCub2022Part6BisOnDetr3 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part6BisOnDetr3 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part6BisOnDetr3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part6BisOnDetr3 gpxDTOCub2022Part6BisOnDetr3 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part6BisOnDetr3 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part6BisOnDetr3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part6BisOnDetr3 gpxDTOCub2022Part6BisOnDetr3 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part6BisOnDetr3 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part6BisOnDetr3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part6BisOnDetr3 gpxDTOCub2022Part6BisOnDetr3 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part6BisOnDetr3 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part6BisOnDetr3 dto, GpxDACCub2022 dac) throws WebException {
        // Writes into the caller's dac and returns it. A null dto returns null and leaves the dac
        // as it was; a non-null dto needs a non-null dac, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Rebuilds the GpxDACCua2022 link from the lite reference the DTO carries; the cast
        // assumes resolve returns that class.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // Cod390 and the Imp391 to Imp395 amounts are the same set that toDTO and toDAC copy, so
        // the three methods must be changed together.
        dac.setCod390( dto.getCod390() );
        dac.setImp391( dto.getImp391() );
        dac.setImp392( dto.getImp392() );
        dac.setImp393( dto.getImp393() );
        dac.setImp394( dto.getImp394() );
        dac.setImp395( dto.getImp395() );
        // The nested array is replaced with the child mapper's result, not merged with the
        // existing one.
        dac.setArrayCubtialtsog( gpxCubtialtsog2022Mapper.toDAC( dto.getArrayCubtialtsog() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2022Part6BisOnDetr3 toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part6BisOnDetr3 gpxDTOCub2022Part6BisOnDetr3 = new GpxDTOCub2022Part6BisOnDetr3();
        // When resolveProxy returns a non-null object, that object is the result and the field
        // copies below are skipped. Otherwise the fresh DTO passed to it is filled in.
        GpxDTOCub2022Part6BisOnDetr3 target = (GpxDTOCub2022Part6BisOnDetr3) cdtMapper.resolveProxy( gpxDTOCub2022Part6BisOnDetr3, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part6BisOnDetr3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part6BisOnDetr3.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part6BisOnDetr3.setPkid( dac.getPkid() );
        // The DTO keeps only the lite key form of the Cua reference, produced by the static
        // helper.
        gpxDTOCub2022Part6BisOnDetr3.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part6BisOnDetr3.setCod390( dac.getCod390() );
        gpxDTOCub2022Part6BisOnDetr3.setImp391( dac.getImp391() );
        gpxDTOCub2022Part6BisOnDetr3.setImp392( dac.getImp392() );
        gpxDTOCub2022Part6BisOnDetr3.setImp393( dac.getImp393() );
        gpxDTOCub2022Part6BisOnDetr3.setImp394( dac.getImp394() );
        gpxDTOCub2022Part6BisOnDetr3.setImp395( dac.getImp395() );
        gpxDTOCub2022Part6BisOnDetr3.setArrayCubtialtsog( gpxCubtialtsog2022Mapper.toDTO( dac.getArrayCubtialtsog() ) );
        // Called after all fields are set, with both the finished DTO and its source.
        CdtMapper.resolveToString( gpxDTOCub2022Part6BisOnDetr3, dac );

        return gpxDTOCub2022Part6BisOnDetr3;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part6BisOnDetr3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target instance comes from cdtMapper.lookup keyed on the dto. Every field below is
        // then overwritten on it, and the cast assumes lookup returns this class.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        // Set after resolveFakeProxy, so these values override anything that call placed in the
        // same fields.
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setCod390( dto.getCod390() );
        gpxDACCub2022.setImp391( dto.getImp391() );
        gpxDACCub2022.setImp392( dto.getImp392() );
        gpxDACCub2022.setImp393( dto.getImp393() );
        gpxDACCub2022.setImp394( dto.getImp394() );
        gpxDACCub2022.setImp395( dto.getImp395() );
        gpxDACCub2022.setArrayCubtialtsog( gpxCubtialtsog2022Mapper.toDAC( dto.getArrayCubtialtsog() ) );

        return gpxDACCub2022;
    }
}
