/*
 * Converts between the GpxDACCub2022 data object and its GpxDTOCub2022Part5OnDetr1 view, in both
 * directions, for single objects, arrays and lists, as the abstract parent's DacDtoMapper contract
 * requires. The four DTO-bound batch methods first pass the empty result container and the whole
 * source to cdtMapper.loadUserLogCache, then call the single-object toDTO on each element. The
 * four DAC-bound batch methods loop over the single-object toDAC and skip that cache step.
 * Single-object mapping copies messages, key, CRUD flag, the Cua reference, the Imp amounts and
 * two nested arrays. The nested arrays are handed to the child mappers held in the fields.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part5OnDetr1;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubonedetr2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubredest2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part5OnDetr1MapperImpl extends GpxCub2022Part5OnDetr1Mapper {

    /**
     * Helper for proxy resolution, reference lookup and the batch-level cache call. It is obtained
     * once per instance through MapStruct's Mappers.getMapper, like the mappers below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * These child mappers handle only the nested ArrayCubonedetr and ArrayCubredest, in both
     * directions.
     */
    private final GpxCubonedetr2022Mapper gpxCubonedetr2022Mapper = Mappers.getMapper( GpxCubonedetr2022Mapper.class );
    private final GpxCubredest2022Mapper gpxCubredest2022Mapper = Mappers.getMapper( GpxCubredest2022Mapper.class );

    @Override
    public GpxDTOCub2022Part5OnDetr1[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        // A null source array yields null rather than an empty array. An empty array yields an
        // empty array, and loadUserLogCache is still called for it.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part5OnDetr1[] gpxDTOCub2022Part5OnDetr1Tmp = new GpxDTOCub2022Part5OnDetr1[dacs.length];
        // Called once with the whole batch and the still-empty result array, so it runs before any
        // per-element toDTO below.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part5OnDetr1Tmp, dacs );
        int i = 0;
        // The index keeps positions aligned. For three inputs the result has length 3 and slot 1
        // holds toDTO of input 1. A null element leaves a null slot, because the single toDTO
        // returns null for it.
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part5OnDetr1Tmp;
    }

    @Override
    public List<GpxDTOCub2022Part5OnDetr1> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity comes from the source size. The list keeps source order and gets one entry per
        // element, null for a null element.
        List<GpxDTOCub2022Part5OnDetr1> list = new ArrayList<GpxDTOCub2022Part5OnDetr1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part5OnDetr1> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same flow as the list overload, but reading from an array; loadUserLogCache receives the
        // new list and the source array.
        List<GpxDTOCub2022Part5OnDetr1> list = new ArrayList<GpxDTOCub2022Part5OnDetr1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part5OnDetr1[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from the list, so the loop fills every slot in iteration order.
        GpxDTOCub2022Part5OnDetr1[] gpxDTOCub2022Part5OnDetr1Tmp = new GpxDTOCub2022Part5OnDetr1[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part5OnDetr1Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part5OnDetr1Tmp;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO-bound batches, no cache call comes before this loop; each element goes
        // through the single toDAC, which does its own lookup.
        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part5OnDetr1 gpxDTOCub2022Part5OnDetr1 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part5OnDetr1 gpxDTOCub2022Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part5OnDetr1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part5OnDetr1 gpxDTOCub2022Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part5OnDetr1 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part5OnDetr1 gpxDTOCub2022Part5OnDetr1 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part5OnDetr1 dto, GpxDACCub2022 dac) throws WebException {
        // Copies onto the caller's dac and returns that same instance. With a null dto the dac is
        // left untouched and null is returned. The dac must be non-null whenever the dto is, since
        // its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // On the way out the Cua link is reduced to the lite form from toCdtDTOPkLite.
        // cdtMapper.resolve turns it back into a GpxDACCua2022, and the cast relies on resolve
        // returning that class.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setImp361( dto.getImp361() );
        dac.setImp362( dto.getImp362() );
        dac.setImp363( dto.getImp363() );
        dac.setImp364( dto.getImp364() );
        dac.setImp365( dto.getImp365() );
        dac.setImp366( dto.getImp366() );
        dac.setImp367( dto.getImp367() );
        dac.setImp368( dto.getImp368() );
        dac.setImp369( dto.getImp369() );
        dac.setImp370( dto.getImp370() );
        dac.setImp371( dto.getImp371() );
        dac.setImp372( dto.getImp372() );
        dac.setImp373( dto.getImp373() );
        dac.setImp374( dto.getImp374() );
        dac.setImp375( dto.getImp375() );
        dac.setImp376( dto.getImp376() );
        // The same Imp set is copied in toDTO and toDAC, so a field added here must also be added
        // in both of those methods.
        dac.setImp381( dto.getImp381() );
        dac.setImp382( dto.getImp382() );
        // Nested arrays are replaced with the child mappers' results, not merged into whatever the
        // dac already held.
        dac.setArrayCubonedetr( gpxCubonedetr2022Mapper.toDAC( dto.getArrayCubonedetr() ) );
        dac.setArrayCubredest( gpxCubredest2022Mapper.toDAC( dto.getArrayCubredest() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2022Part5OnDetr1 toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is built first because resolveProxy takes it as an argument. When
        // resolveProxy returns a non-null object, that object is returned as is, none of the
        // copies below run, and the fresh instance is discarded.
        GpxDTOCub2022Part5OnDetr1 gpxDTOCub2022Part5OnDetr1 = new GpxDTOCub2022Part5OnDetr1();
        GpxDTOCub2022Part5OnDetr1 target = (GpxDTOCub2022Part5OnDetr1) cdtMapper.resolveProxy( gpxDTOCub2022Part5OnDetr1, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part5OnDetr1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part5OnDetr1.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part5OnDetr1.setPkid( dac.getPkid() );
        // Only the lite key form of the Cua reference goes onto the DTO, through the static helper
        // rather than the instance field.
        gpxDTOCub2022Part5OnDetr1.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part5OnDetr1.setImp361( dac.getImp361() );
        gpxDTOCub2022Part5OnDetr1.setImp362( dac.getImp362() );
        gpxDTOCub2022Part5OnDetr1.setImp363( dac.getImp363() );
        gpxDTOCub2022Part5OnDetr1.setImp364( dac.getImp364() );
        gpxDTOCub2022Part5OnDetr1.setImp365( dac.getImp365() );
        gpxDTOCub2022Part5OnDetr1.setImp366( dac.getImp366() );
        gpxDTOCub2022Part5OnDetr1.setImp367( dac.getImp367() );
        gpxDTOCub2022Part5OnDetr1.setImp368( dac.getImp368() );
        gpxDTOCub2022Part5OnDetr1.setImp369( dac.getImp369() );
        gpxDTOCub2022Part5OnDetr1.setImp370( dac.getImp370() );
        gpxDTOCub2022Part5OnDetr1.setImp371( dac.getImp371() );
        gpxDTOCub2022Part5OnDetr1.setImp372( dac.getImp372() );
        gpxDTOCub2022Part5OnDetr1.setImp373( dac.getImp373() );
        gpxDTOCub2022Part5OnDetr1.setImp374( dac.getImp374() );
        gpxDTOCub2022Part5OnDetr1.setImp375( dac.getImp375() );
        gpxDTOCub2022Part5OnDetr1.setImp376( dac.getImp376() );
        gpxDTOCub2022Part5OnDetr1.setImp381( dac.getImp381() );
        gpxDTOCub2022Part5OnDetr1.setImp382( dac.getImp382() );
        gpxDTOCub2022Part5OnDetr1.setArrayCubonedetr( gpxCubonedetr2022Mapper.toDTO( dac.getArrayCubonedetr() ) );
        gpxDTOCub2022Part5OnDetr1.setArrayCubredest( gpxCubredest2022Mapper.toDTO( dac.getArrayCubredest() ) );
        // Runs last, after every field has been copied, and receives both the finished DTO and its
        // source.
        CdtMapper.resolveToString( gpxDTOCub2022Part5OnDetr1, dac );

        return gpxDTOCub2022Part5OnDetr1;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part5OnDetr1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup keyed on the dto, and every listed field is then
        // overwritten on it. The cast assumes lookup returns a GpxDACCub2022 when given this
        // class.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        // These setters run after resolveFakeProxy, so their values replace anything that call
        // left in the same fields.
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp361( dto.getImp361() );
        gpxDACCub2022.setImp362( dto.getImp362() );
        gpxDACCub2022.setImp363( dto.getImp363() );
        gpxDACCub2022.setImp364( dto.getImp364() );
        gpxDACCub2022.setImp365( dto.getImp365() );
        gpxDACCub2022.setImp366( dto.getImp366() );
        gpxDACCub2022.setImp367( dto.getImp367() );
        gpxDACCub2022.setImp368( dto.getImp368() );
        gpxDACCub2022.setImp369( dto.getImp369() );
        gpxDACCub2022.setImp370( dto.getImp370() );
        gpxDACCub2022.setImp371( dto.getImp371() );
        gpxDACCub2022.setImp372( dto.getImp372() );
        gpxDACCub2022.setImp373( dto.getImp373() );
        gpxDACCub2022.setImp374( dto.getImp374() );
        gpxDACCub2022.setImp375( dto.getImp375() );
        gpxDACCub2022.setImp376( dto.getImp376() );
        gpxDACCub2022.setImp381( dto.getImp381() );
        gpxDACCub2022.setImp382( dto.getImp382() );
        gpxDACCub2022.setArrayCubonedetr( gpxCubonedetr2022Mapper.toDAC( dto.getArrayCubonedetr() ) );
        gpxDACCub2022.setArrayCubredest( gpxCubredest2022Mapper.toDAC( dto.getArrayCubredest() ) );

        return gpxDACCub2022;
    }
}
