/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part5OnDetr1, a view that holds messages, pkid,
 * CRUD, the Cua link, a run of Imp values and two nested collections, ArrayCubonedetr and
 * ArrayCubredest. Batch methods loop over arrays or lists and pass each element to the
 * single-object toDTO or toDAC. Those methods copy the scalar properties directly and hand each
 * nested collection to its own injected mapper. CdtMapper handles proxies, lookup, the Cua
 * reference and the batch-level loadUserLogCache call, and MsgMessagesMapper converts messages.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part5OnDetr1;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubonedetr2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubredest2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part5OnDetr1MapperImpl extends GpxCub2020Part5OnDetr1Mapper {

    /**
     * All four helpers are obtained from Mappers.getMapper once per instance. The two
     * nested-collection mappers are used by toDTO, toDAC and copyFieldsFromDtoToDac, never
     * directly by the batch loops.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubonedetr2020Mapper gpxCubonedetr2020Mapper = Mappers.getMapper( GpxCubonedetr2020Mapper.class );
    private final GpxCubredest2020Mapper gpxCubredest2020Mapper = Mappers.getMapper( GpxCubredest2020Mapper.class );

    @Override
    public GpxDTOCub2020Part5OnDetr1[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        // A null input gives a null output, and an empty array gives an empty array of the DTO
        // type.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part5OnDetr1[] gpxDTOCub2020Part5OnDetr1Tmp = new GpxDTOCub2020Part5OnDetr1[dacs.length];
        // The cache call happens once per batch, before any element is converted, while the target
        // is still unfilled. For three DACs it runs once, and then toDTO runs three times.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part5OnDetr1Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part5OnDetr1Tmp;
    }

    @Override
    public List<GpxDTOCub2020Part5OnDetr1> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list keeps the source order and size. A null element becomes a null entry because
        // the single toDTO returns null for it.
        List<GpxDTOCub2020Part5OnDetr1> list = new ArrayList<GpxDTOCub2020Part5OnDetr1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2020Part5OnDetr1> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the array length and filled in array order.
        List<GpxDTOCub2020Part5OnDetr1> list = new ArrayList<GpxDTOCub2020Part5OnDetr1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2020Part5OnDetr1[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part5OnDetr1[] gpxDTOCub2020Part5OnDetr1Tmp = new GpxDTOCub2020Part5OnDetr1[dacs.size()];
        // The call is made once, before the loop, just as in the array-based toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part5OnDetr1Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part5OnDetr1Tmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part5OnDetr1Tmp;
    }

    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTO-to-DAC batches make no loadUserLogCache call. Each slot receives toDAC of the
        // matching DTO, or null for a null DTO.
        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part5OnDetr1 gpxDTOCub2020Part5OnDetr1 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part5OnDetr1 gpxDTOCub2020Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part5OnDetr1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part5OnDetr1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list mirrors the DTO array one to one, with nulls kept in place.
        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part5OnDetr1 gpxDTOCub2020Part5OnDetr1 : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part5OnDetr1 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part5OnDetr1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part5OnDetr1 gpxDTOCub2020Part5OnDetr1 : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part5OnDetr1 );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part5OnDetr1 dto, GpxDACCub2020 dac) throws WebException {
        // A null dto leaves dac untouched and returns null. Otherwise dac is updated in place and
        // returned as the same object, so it must be a live instance.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy, so the DTO's values win for every property
        // written here. Properties of dac outside this view are not touched.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve turns the DTO-side Cua reference into a GpxDACCua2018 object; the cast
        // assumes resolve returns that type for the given class.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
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
        dac.setImp379( dto.getImp379() );
        dac.setImp380( dto.getImp380() );
        // dac receives the collection the sub-mapper builds from the DTO's collection, so each
        // nested element goes through that mapper's own conversion rather than being copied here.
        dac.setArrayCubonedetr( gpxCubonedetr2020Mapper.toDAC( dto.getArrayCubonedetr() ) );
        dac.setArrayCubredest( gpxCubredest2020Mapper.toDAC( dto.getArrayCubredest() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2020Part5OnDetr1 toDTO(GpxDACCub2020 dac) throws WebException {
        // A null DAC gives null, which becomes a null slot in the batch results.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part5OnDetr1 gpxDTOCub2020Part5OnDetr1 = new GpxDTOCub2020Part5OnDetr1();
        // If resolveProxy returns an object, it is the answer. In that case neither the scalar
        // values nor the nested collections below are converted.
        GpxDTOCub2020Part5OnDetr1 target = (GpxDTOCub2020Part5OnDetr1) cdtMapper.resolveProxy( gpxDTOCub2020Part5OnDetr1, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2020Part5OnDetr1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part5OnDetr1.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part5OnDetr1.setPkid( dac.getPkid() );
        // Cua uses the static toCdtDTOPkLite instead of resolve, so the DTO side carries whatever
        // that method builds from the GpxDACCua2018.
        gpxDTOCub2020Part5OnDetr1.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2020Part5OnDetr1.setImp361( dac.getImp361() );
        gpxDTOCub2020Part5OnDetr1.setImp362( dac.getImp362() );
        gpxDTOCub2020Part5OnDetr1.setImp363( dac.getImp363() );
        gpxDTOCub2020Part5OnDetr1.setImp364( dac.getImp364() );
        gpxDTOCub2020Part5OnDetr1.setImp365( dac.getImp365() );
        gpxDTOCub2020Part5OnDetr1.setImp366( dac.getImp366() );
        gpxDTOCub2020Part5OnDetr1.setImp367( dac.getImp367() );
        gpxDTOCub2020Part5OnDetr1.setImp368( dac.getImp368() );
        gpxDTOCub2020Part5OnDetr1.setImp369( dac.getImp369() );
        gpxDTOCub2020Part5OnDetr1.setImp370( dac.getImp370() );
        gpxDTOCub2020Part5OnDetr1.setImp371( dac.getImp371() );
        gpxDTOCub2020Part5OnDetr1.setImp372( dac.getImp372() );
        gpxDTOCub2020Part5OnDetr1.setImp373( dac.getImp373() );
        gpxDTOCub2020Part5OnDetr1.setImp374( dac.getImp374() );
        gpxDTOCub2020Part5OnDetr1.setImp379( dac.getImp379() );
        gpxDTOCub2020Part5OnDetr1.setImp380( dac.getImp380() );
        // The nested DAC collections go to the sub-mappers' toDTO, mirroring the toDAC calls used
        // when mapping back.
        gpxDTOCub2020Part5OnDetr1.setArrayCubonedetr( gpxCubonedetr2020Mapper.toDTO( dac.getArrayCubonedetr() ) );
        gpxDTOCub2020Part5OnDetr1.setArrayCubredest( gpxCubredest2020Mapper.toDTO( dac.getArrayCubredest() ) );
        // resolveToString comes after the nested collections are set, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOCub2020Part5OnDetr1, dac );

        return gpxDTOCub2020Part5OnDetr1;
    }

    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part5OnDetr1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup rather than a constructor. The cast assumes
        // lookup returns a GpxDACCub2020, and the setters assume it is non-null.
        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        // This block must stay in step with copyFieldsFromDtoToDac, which copies the same
        // properties, nested collections included, onto a DAC the caller supplies.
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        gpxDACCub2020.setImp361( dto.getImp361() );
        gpxDACCub2020.setImp362( dto.getImp362() );
        gpxDACCub2020.setImp363( dto.getImp363() );
        gpxDACCub2020.setImp364( dto.getImp364() );
        gpxDACCub2020.setImp365( dto.getImp365() );
        gpxDACCub2020.setImp366( dto.getImp366() );
        gpxDACCub2020.setImp367( dto.getImp367() );
        gpxDACCub2020.setImp368( dto.getImp368() );
        gpxDACCub2020.setImp369( dto.getImp369() );
        gpxDACCub2020.setImp370( dto.getImp370() );
        gpxDACCub2020.setImp371( dto.getImp371() );
        gpxDACCub2020.setImp372( dto.getImp372() );
        gpxDACCub2020.setImp373( dto.getImp373() );
        gpxDACCub2020.setImp374( dto.getImp374() );
        gpxDACCub2020.setImp379( dto.getImp379() );
        gpxDACCub2020.setImp380( dto.getImp380() );
        gpxDACCub2020.setArrayCubonedetr( gpxCubonedetr2020Mapper.toDAC( dto.getArrayCubonedetr() ) );
        gpxDACCub2020.setArrayCubredest( gpxCubredest2020Mapper.toDAC( dto.getArrayCubredest() ) );

        return gpxDACCub2020;
    }
}
