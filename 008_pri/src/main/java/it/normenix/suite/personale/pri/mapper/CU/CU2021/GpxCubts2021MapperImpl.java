/*
 * Maps GpxDACCubts2021 records to GpxDTOCubts2021 records and back, singly or in arrays and lists,
 * and carries each record's detail children through a GpxCubtsdett2021Mapper. The collection
 * overloads only size a target, loop in order and call the single-record toDTO or toDAC, which
 * hold the field rules together with copyFieldsFromDtoToDac. The children are converted inside
 * each single-record call, so a batch of N parents makes N separate child conversions. In the
 * DAC-to-DTO direction each parent batch first calls cdtMapper.loadUserLogCache once.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubts2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubts2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Has no mutable state, only three final helper mappers fetched by Mappers.getMapper when the
 * object is built.
 */
public class GpxCubts2021MapperImpl extends GpxCubts2021Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The child mapper resolves to GpxCubtsdett2021MapperImpl. That class never refers back to
     * this mapper, so converting a parent and its children cannot recurse between the two.
     */
    private final GpxCubtsdett2021Mapper gpxCubtsdett2021Mapper = Mappers.getMapper( GpxCubtsdett2021Mapper.class );

    /**
     * Null gives null and an empty array gives an empty array. A null element maps to null at the
     * same index, since toDTO(null) returns null.
     */
    @Override
    public GpxDTOCubts2021[] toDTO(GpxDACCubts2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubts2021[] gpxDTOCubts2021Tmp = new GpxDTOCubts2021[dacs.length];
        // Runs before the loop while the target array holds only nulls. Any detail children
        // converted inside the loop go through the child mapper separately.
        cdtMapper.loadUserLogCache( gpxDTOCubts2021Tmp, dacs );
        // Write index for the enhanced for loop. After the loop it equals dacs.length.
        int i = 0;
        for ( GpxDACCubts2021 gpxDACCubts2021 : dacs ) {
            gpxDTOCubts2021Tmp[i] = toDTO( gpxDACCubts2021 );
            i++;
        }

        return gpxDTOCubts2021Tmp;
    }

    /**
     * An ArrayList presized to the input receives one converted element per source element, in
     * iteration order.
     */
    @Override
    public List<GpxDTOCubts2021> toDTO(List<GpxDACCubts2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2021> list = new ArrayList<GpxDTOCubts2021>( dacs.size() );
        // Called once per list, not once per element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2021 gpxDACCubts2021 : dacs ) {
            list.add( toDTO( gpxDACCubts2021 ) );
        }

        return list;
    }

    /**
     * A zero-length array gives an empty list. Only a null array gives null.
     */
    @Override
    public List<GpxDTOCubts2021> toDTOList(GpxDACCubts2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubts2021> list = new ArrayList<GpxDTOCubts2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubts2021 gpxDACCubts2021 : dacs ) {
            list.add( toDTO( gpxDACCubts2021 ) );
        }

        return list;
    }

    /**
     * The array length is taken from size() up front, so the list must not grow or shrink during
     * the loop.
     */
    @Override
    public GpxDTOCubts2021[] toDTOArray(List<GpxDACCubts2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubts2021[] gpxDTOCubts2021Tmp = new GpxDTOCubts2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubts2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubts2021 gpxDACCubts2021 : dacs ) {
            gpxDTOCubts2021Tmp[i] = toDTO( gpxDACCubts2021 );
            i++;
        }

        return gpxDTOCubts2021Tmp;
    }

    /**
     * The DTO-to-DAC batch overloads skip the user-log cache entirely and just delegate to toDAC
     * per element.
     */
    @Override
    public GpxDACCubts2021[] toDAC(GpxDTOCubts2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubts2021[] gpxDACCubts2021Tmp = new GpxDACCubts2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubts2021 gpxDTOCubts2021 : dtos ) {
            gpxDACCubts2021Tmp[i] = toDAC( gpxDTOCubts2021 );
            i++;
        }

        return gpxDACCubts2021Tmp;
    }

    @Override
    public List<GpxDACCubts2021> toDAC(List<GpxDTOCubts2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2021> list = new ArrayList<GpxDACCubts2021>( dtos.size() );
        for ( GpxDTOCubts2021 gpxDTOCubts2021 : dtos ) {
            list.add( toDAC( gpxDTOCubts2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubts2021> toDACList(GpxDTOCubts2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubts2021> list = new ArrayList<GpxDACCubts2021>( dtos.length );
        for ( GpxDTOCubts2021 gpxDTOCubts2021 : dtos ) {
            list.add( toDAC( gpxDTOCubts2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubts2021[] toDACArray(List<GpxDTOCubts2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubts2021[] gpxDACCubts2021Tmp = new GpxDACCubts2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubts2021 gpxDTOCubts2021 : dtos ) {
            gpxDACCubts2021Tmp[i] = toDAC( gpxDTOCubts2021 );
            i++;
        }

        return gpxDACCubts2021Tmp;
    }

    /**
     * Returns the same dac it was given after overwriting it from dto. A null dto returns null
     * without touching dac; otherwise dac must be non-null, because every setter writes into it.
     */
    @Override
    public GpxDACCubts2021 copyFieldsFromDtoToDac(GpxDTOCubts2021 dto, GpxDACCubts2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The user ids are resolved from their DTO form back to Long, and cub back to a
        // GpxDACCub2021, through cdtMapper.resolve. The numbered amount and code fields are plain
        // copies.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        dac.setImp511( dto.getImp511() );
        dac.setImp512( dto.getImp512() );
        dac.setImp513( dto.getImp513() );
        dac.setImp514( dto.getImp514() );
        dac.setImp515( dto.getImp515() );
        dac.setImp516( dto.getImp516() );
        dac.setImp517( dto.getImp517() );
        dac.setImp518( dto.getImp518() );
        dac.setCod519( dto.getCod519() );
        // The detail children are rebuilt through the child mapper's toDAC, which returns null for
        // null input. The whole collection on dac is replaced rather than merged.
        dac.setArrayCubtsdett( gpxCubtsdett2021Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd sits after the child collection is set, so it sees the dac in its final
        // shape.
        return dac;
    }

    /**
     * Same null rule as the other single-record methods. A non-null proxy result from resolveProxy
     * short-circuits everything below, including the child conversion.
     */
    @Override
    public GpxDTOCubts2021 toDTO(GpxDACCubts2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is offered to resolveProxy before any field is set. If a proxy target
        // comes back, this instance is simply discarded.
        GpxDTOCubts2021 gpxDTOCubts2021 = new GpxDTOCubts2021();
        GpxDTOCubts2021 target = (GpxDTOCubts2021) cdtMapper.resolveProxy( gpxDTOCubts2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubts2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubts2021.setCRUD( dac.getCRUD() );
        gpxDTOCubts2021.setPkid( dac.getPkid() );
        gpxDTOCubts2021.setDataIns( dac.getDataIns() );
        gpxDTOCubts2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubts2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubts2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubts2021.setCountUpd( dac.getCountUpd() );
        // Only the toCdtDTOPkLite form of cub is stored, not a mapped parent DTO.
        gpxDTOCubts2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubts2021.setImp511( dac.getImp511() );
        gpxDTOCubts2021.setImp512( dac.getImp512() );
        gpxDTOCubts2021.setImp513( dac.getImp513() );
        gpxDTOCubts2021.setImp514( dac.getImp514() );
        gpxDTOCubts2021.setImp515( dac.getImp515() );
        gpxDTOCubts2021.setImp516( dac.getImp516() );
        gpxDTOCubts2021.setImp517( dac.getImp517() );
        gpxDTOCubts2021.setImp518( dac.getImp518() );
        gpxDTOCubts2021.setCod519( dac.getCod519() );
        // Each child DTO gets its own back-reference in toCdtDTOPkLite form from the child mapper,
        // not a link to this DTO object.
        gpxDTOCubts2021.setArrayCubtsdett( gpxCubtsdett2021Mapper.toDTO( dac.getArrayCubtsdett() ) );
        // Called last so it sees the children as well as the scalar fields.
        CdtMapper.resolveToString( gpxDTOCubts2021, dac );

        return gpxDTOCubts2021;
    }

    /**
     * Uses cdtMapper.lookup to get the target DAC and then runs the same setter sequence as
     * copyFieldsFromDtoToDac. The two must be changed together.
     */
    @Override
    public GpxDACCubts2021 toDAC(GpxDTOCubts2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The object from lookup is cast and used unchecked by the fake-proxy call and every
        // setter below.
        GpxDACCubts2021 gpxDACCubts2021 = (GpxDACCubts2021) cdtMapper.lookup( dto, GpxDACCubts2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubts2021 );
        gpxDACCubts2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubts2021.setPkid( dto.getPkid() );
        gpxDACCubts2021.setCRUD( dto.getCRUD() );
        gpxDACCubts2021.setDataIns( dto.getDataIns() );
        gpxDACCubts2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubts2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubts2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubts2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubts2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubts2021.setImp511( dto.getImp511() );
        gpxDACCubts2021.setImp512( dto.getImp512() );
        gpxDACCubts2021.setImp513( dto.getImp513() );
        gpxDACCubts2021.setImp514( dto.getImp514() );
        gpxDACCubts2021.setImp515( dto.getImp515() );
        gpxDACCubts2021.setImp516( dto.getImp516() );
        gpxDACCubts2021.setImp517( dto.getImp517() );
        gpxDACCubts2021.setImp518( dto.getImp518() );
        gpxDACCubts2021.setCod519( dto.getCod519() );
        // Mirrors the child toDTO call in toDTO, so a round trip rebuilds the detail collection
        // through the child mapper in both directions.
        gpxDACCubts2021.setArrayCubtsdett( gpxCubtsdett2021Mapper.toDAC( dto.getArrayCubtsdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubts2021 );

        return gpxDACCubts2021;
    }
}
