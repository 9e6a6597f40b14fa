/*
 * Converts between the GpxDACCub2021 data-access object and the GpxDTOCub2021Part5OnDetr1 transfer
 * object in both directions, for single objects, arrays and lists. Each collection method returns
 * null for null input and hands every element, in input order, to the single-object toDTO or
 * toDAC. Only the DAC-to-DTO direction first calls cdtMapper.loadUserLogCache. The single toDTO
 * can return a ready result from cdtMapper.resolveProxy; otherwise it builds a new DTO field by
 * field. toDAC and copyFieldsFromDtoToDac write DTO values into a DAC, either one obtained from
 * cdtMapper.lookup or one the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part5OnDetr1;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubonedetr2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubredest2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part5OnDetr1MapperImpl extends GpxCub2021Part5OnDetr1Mapper {

    /**
     * The helper mappers come from MapStruct's Mappers.getMapper when this instance is built and
     * are fixed from then on. cdtMapper serves the proxy, lookup, resolve and cache calls, and the
     * others convert messages and the two nested detail arrays.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubonedetr2021Mapper gpxCubonedetr2021Mapper = Mappers.getMapper( GpxCubonedetr2021Mapper.class );
    private final GpxCubredest2021Mapper gpxCubredest2021Mapper = Mappers.getMapper( GpxCubredest2021Mapper.class );

    /**
     * Returns an array of the same length, filled slot by slot. With three DACs, slots 0, 1 and 2
     * get toDTO of the matching element, and a null element leaves a null slot because the single
     * toDTO returns null for it.
     */
    @Override
    public GpxDTOCub2021Part5OnDetr1[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part5OnDetr1[] gpxDTOCub2021Part5OnDetr1Tmp = new GpxDTOCub2021Part5OnDetr1[dacs.length];
        // The still-empty result array and the source go to loadUserLogCache before any element is
        // converted, so whatever it prepares is in place for every toDTO call below.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part5OnDetr1Tmp, dacs );
        // A for-each loop has no index, so i counts the slot to write next.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part5OnDetr1Tmp;
    }

    /**
     * This is the list form of the same conversion. An empty list gives an empty list, not null,
     * and the elements keep their order.
     */
    @Override
    public List<GpxDTOCub2021Part5OnDetr1> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part5OnDetr1> list = new ArrayList<GpxDTOCub2021Part5OnDetr1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, sized to the array length.
     */
    @Override
    public List<GpxDTOCub2021Part5OnDetr1> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part5OnDetr1> list = new ArrayList<GpxDTOCub2021Part5OnDetr1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array, where slot i holds the i-th element in iteration order.
     */
    @Override
    public GpxDTOCub2021Part5OnDetr1[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part5OnDetr1[] gpxDTOCub2021Part5OnDetr1Tmp = new GpxDTOCub2021Part5OnDetr1[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part5OnDetr1Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part5OnDetr1Tmp;
    }

    /**
     * This is the reverse direction for arrays. Unlike the DTO direction, it makes no
     * loadUserLogCache call, and each element goes through the single toDAC.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part5OnDetr1 gpxDTOCub2021Part5OnDetr1 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part5OnDetr1 gpxDTOCub2021Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part5OnDetr1 ) );
        }

        return list;
    }

    /**
     * These are the array-to-list and list-to-array forms of the same element-by-element toDAC,
     * and each returns null only for null input.
     */
    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part5OnDetr1 gpxDTOCub2021Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part5OnDetr1 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part5OnDetr1 gpxDTOCub2021Part5OnDetr1 : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Writes the DTO's values into a DAC the caller already holds, instead of obtaining one
     * through lookup as toDAC does, and returns that same DAC. Its setters are called directly, so
     * dac must not be null whenever dto is not.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part5OnDetr1 dto, GpxDACCub2021 dac) throws WebException {
        // A null dto leaves dac untouched and yields null rather than dac.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Every field below is written after resolveFakeProxy has run on the same pair of objects.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO carries only a light reference for Cua. cdtMapper.resolve turns it into an
        // object of the requested class, which is cast here to GpxDACCua2021.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // The amount fields go across unchanged. The same list of fields appears in toDTO and
        // toDAC, so a new field has to be added in all three places.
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
        dac.setImp381( dto.getImp381() );
        dac.setImp382( dto.getImp382() );
        // The nested detail arrays are converted by their own mappers, with the overload picked by
        // argument type.
        dac.setArrayCubonedetr( gpxCubonedetr2021Mapper.toDAC( dto.getArrayCubonedetr() ) );
        dac.setArrayCubredest( gpxCubredest2021Mapper.toDAC( dto.getArrayCubredest() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part5OnDetr1 toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part5OnDetr1 gpxDTOCub2021Part5OnDetr1 = new GpxDTOCub2021Part5OnDetr1();
        // The new, empty DTO is offered to resolveProxy together with the source. A non-null
        // answer is returned as is, which skips all the field copying below and discards the fresh
        // DTO.
        GpxDTOCub2021Part5OnDetr1 target = (GpxDTOCub2021Part5OnDetr1) cdtMapper.resolveProxy( gpxDTOCub2021Part5OnDetr1, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part5OnDetr1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part5OnDetr1.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part5OnDetr1.setPkid( dac.getPkid() );
        // Cua is reduced to a light key-only DTO by the static toCdtDTOPkLite rather than mapped
        // in full.
        gpxDTOCub2021Part5OnDetr1.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part5OnDetr1.setImp361( dac.getImp361() );
        gpxDTOCub2021Part5OnDetr1.setImp362( dac.getImp362() );
        gpxDTOCub2021Part5OnDetr1.setImp363( dac.getImp363() );
        gpxDTOCub2021Part5OnDetr1.setImp364( dac.getImp364() );
        gpxDTOCub2021Part5OnDetr1.setImp365( dac.getImp365() );
        gpxDTOCub2021Part5OnDetr1.setImp366( dac.getImp366() );
        gpxDTOCub2021Part5OnDetr1.setImp367( dac.getImp367() );
        gpxDTOCub2021Part5OnDetr1.setImp368( dac.getImp368() );
        gpxDTOCub2021Part5OnDetr1.setImp369( dac.getImp369() );
        gpxDTOCub2021Part5OnDetr1.setImp370( dac.getImp370() );
        gpxDTOCub2021Part5OnDetr1.setImp371( dac.getImp371() );
        gpxDTOCub2021Part5OnDetr1.setImp372( dac.getImp372() );
        gpxDTOCub2021Part5OnDetr1.setImp373( dac.getImp373() );
        gpxDTOCub2021Part5OnDetr1.setImp374( dac.getImp374() );
        gpxDTOCub2021Part5OnDetr1.setImp375( dac.getImp375() );
        gpxDTOCub2021Part5OnDetr1.setImp376( dac.getImp376() );
        gpxDTOCub2021Part5OnDetr1.setImp381( dac.getImp381() );
        gpxDTOCub2021Part5OnDetr1.setImp382( dac.getImp382() );
        gpxDTOCub2021Part5OnDetr1.setArrayCubonedetr( gpxCubonedetr2021Mapper.toDTO( dac.getArrayCubonedetr() ) );
        gpxDTOCub2021Part5OnDetr1.setArrayCubredest( gpxCubredest2021Mapper.toDTO( dac.getArrayCubredest() ) );
        // This runs after every field is set, so it sees the filled DTO.
        CdtMapper.resolveToString( gpxDTOCub2021Part5OnDetr1, dac );

        return gpxDTOCub2021Part5OnDetr1;
    }

    /**
     * Gets its target from cdtMapper.lookup keyed on the DTO, then writes the same fields as
     * copyFieldsFromDtoToDac, in the same order.
     */
    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part5OnDetr1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp361( dto.getImp361() );
        gpxDACCub2021.setImp362( dto.getImp362() );
        gpxDACCub2021.setImp363( dto.getImp363() );
        gpxDACCub2021.setImp364( dto.getImp364() );
        gpxDACCub2021.setImp365( dto.getImp365() );
        gpxDACCub2021.setImp366( dto.getImp366() );
        gpxDACCub2021.setImp367( dto.getImp367() );
        gpxDACCub2021.setImp368( dto.getImp368() );
        gpxDACCub2021.setImp369( dto.getImp369() );
        gpxDACCub2021.setImp370( dto.getImp370() );
        gpxDACCub2021.setImp371( dto.getImp371() );
        gpxDACCub2021.setImp372( dto.getImp372() );
        gpxDACCub2021.setImp373( dto.getImp373() );
        gpxDACCub2021.setImp374( dto.getImp374() );
        gpxDACCub2021.setImp375( dto.getImp375() );
        gpxDACCub2021.setImp376( dto.getImp376() );
        gpxDACCub2021.setImp381( dto.getImp381() );
        gpxDACCub2021.setImp382( dto.getImp382() );
        gpxDACCub2021.setArrayCubonedetr( gpxCubonedetr2021Mapper.toDAC( dto.getArrayCubonedetr() ) );
        gpxDACCub2021.setArrayCubredest( gpxCubredest2021Mapper.toDAC( dto.getArrayCubredest() ) );

        return gpxDACCub2021;
    }
}
