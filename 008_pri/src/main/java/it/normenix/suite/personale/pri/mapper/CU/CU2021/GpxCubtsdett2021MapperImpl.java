/*
 * Translates GpxDACCubtsdett2021 detail records to GpxDTOCubtsdett2021 and back, one at a time or
 * in arrays and lists. Every collection overload keeps input order and delegates each element to
 * the single-record toDTO or toDAC, which together with copyFieldsFromDtoToDac hold the field
 * rules. Each detail refers to its parent through cubts. That reference is reduced to its
 * toCdtDTOPkLite form going out and resolved back to a GpxDACCubts2021 with cdtMapper.resolve
 * coming in. The parent mapper is never called, so the parent's own fields are not mapped here.
 * Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache before looping.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtsdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubts2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtsdett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds only the two final helper mappers below. Nothing else is kept between calls.
 */
public class GpxCubtsdett2021MapperImpl extends GpxCubtsdett2021Mapper {

    /**
     * Shared by all methods of this instance for proxy resolution, lookup, reference resolution
     * and user-log conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Also used by the parent Cubts2021 mapper for its detail children when their type is an
     * array. Null stays null and positions are preserved element by element.
     */
    @Override
    public GpxDTOCubtsdett2021[] toDTO(GpxDACCubtsdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdett2021[] gpxDTOCubtsdett2021Tmp = new GpxDTOCubtsdett2021[dacs.length];
        // The user-log cache call happens once per batch, before the first element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2021Tmp, dacs );
        // Incremented once per element, so index k of the output always holds the conversion of
        // index k of the input.
        int i = 0;
        for ( GpxDACCubtsdett2021 gpxDACCubtsdett2021 : dacs ) {
            gpxDTOCubtsdett2021Tmp[i] = toDTO( gpxDACCubtsdett2021 );
            i++;
        }

        return gpxDTOCubtsdett2021Tmp;
    }

    /**
     * For a list of two DACs this returns a new ArrayList of two DTOs in the same order. An empty
     * list gives an empty list.
     */
    @Override
    public List<GpxDTOCubtsdett2021> toDTO(List<GpxDACCubtsdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdett2021> list = new ArrayList<GpxDTOCubtsdett2021>( dacs.size() );
        // At this point the target list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2021 gpxDACCubtsdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2021 ) );
        }

        return list;
    }

    /**
     * Same steps as the list overload, with the capacity taken from the array length.
     */
    @Override
    public List<GpxDTOCubtsdett2021> toDTOList(GpxDACCubtsdett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdett2021> list = new ArrayList<GpxDTOCubtsdett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2021 gpxDACCubtsdett2021 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2021 ) );
        }

        return list;
    }

    /**
     * The size is read once before iteration, so the list must not change length during the call.
     */
    @Override
    public GpxDTOCubtsdett2021[] toDTOArray(List<GpxDACCubtsdett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdett2021[] gpxDTOCubtsdett2021Tmp = new GpxDTOCubtsdett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2021 gpxDACCubtsdett2021 : dacs ) {
            gpxDTOCubtsdett2021Tmp[i] = toDTO( gpxDACCubtsdett2021 );
            i++;
        }

        return gpxDTOCubtsdett2021Tmp;
    }

    /**
     * No loadUserLogCache call in this direction. Each element is passed straight to toDAC.
     */
    @Override
    public GpxDACCubtsdett2021[] toDAC(GpxDTOCubtsdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2021[] gpxDACCubtsdett2021Tmp = new GpxDACCubtsdett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubtsdett2021 gpxDTOCubtsdett2021 : dtos ) {
            gpxDACCubtsdett2021Tmp[i] = toDAC( gpxDTOCubtsdett2021 );
            i++;
        }

        return gpxDACCubtsdett2021Tmp;
    }

    /**
     * Null gives null. Otherwise the list has one DAC per DTO, with null elements kept as null.
     */
    @Override
    public List<GpxDACCubtsdett2021> toDAC(List<GpxDTOCubtsdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2021> list = new ArrayList<GpxDACCubtsdett2021>( dtos.size() );
        for ( GpxDTOCubtsdett2021 gpxDTOCubtsdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtsdett2021> toDACList(GpxDTOCubtsdett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2021> list = new ArrayList<GpxDACCubtsdett2021>( dtos.length );
        for ( GpxDTOCubtsdett2021 gpxDTOCubtsdett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtsdett2021[] toDACArray(List<GpxDTOCubtsdett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2021[] gpxDACCubtsdett2021Tmp = new GpxDACCubtsdett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtsdett2021 gpxDTOCubtsdett2021 : dtos ) {
            gpxDACCubtsdett2021Tmp[i] = toDAC( gpxDTOCubtsdett2021 );
            i++;
        }

        return gpxDACCubtsdett2021Tmp;
    }

    /**
     * Writes dto's fields into the caller's dac and returns that same dac. A null dto returns null
     * and leaves dac unchanged; a non-null dto requires a non-null dac.
     */
    @Override
    public GpxDACCubtsdett2021 copyFieldsFromDtoToDac(GpxDTOCubtsdett2021 dto, GpxDACCubtsdett2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // User ids go back to Long through cdtMapper.resolve. The remaining scalar fields are
        // plain copies.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent link is resolved from its DTO form to a GpxDACCubts2021 object instead of
        // being copied. A DTO whose cubts is missing therefore depends on what resolve returns for
        // it.
        dac.setCubts( (GpxDACCubts2021) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2021.class ) );
        dac.setImp520( dto.getImp520() );
        dac.setImp521( dto.getImp521() );
        dac.setImp522( dto.getImp522() );
        dac.setImp523( dto.getImp523() );
        dac.setImp524( dto.getImp524() );
        dac.setQta525( dto.getQta525() );
        dac.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd is the final step, after cubts and all scalar fields are set.
        return dac;
    }

    /**
     * Returns null for null. If resolveProxy yields a non-null object, that object is returned and
     * none of the copying below happens.
     */
    @Override
    public GpxDTOCubtsdett2021 toDTO(GpxDACCubtsdett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is created only to be passed to resolveProxy, and it is filled in only when
        // no proxy target comes back.
        GpxDTOCubtsdett2021 gpxDTOCubtsdett2021 = new GpxDTOCubtsdett2021();
        GpxDTOCubtsdett2021 target = (GpxDTOCubtsdett2021) cdtMapper.resolveProxy( gpxDTOCubtsdett2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtsdett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtsdett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubtsdett2021.setPkid( dac.getPkid() );
        gpxDTOCubtsdett2021.setDataIns( dac.getDataIns() );
        gpxDTOCubtsdett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtsdett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtsdett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtsdett2021.setCountUpd( dac.getCountUpd() );
        // The parent is stored in toCdtDTOPkLite form, so converting a detail never converts its
        // parent record.
        gpxDTOCubtsdett2021.setCubts( CdtMapper.toCdtDTOPkLite( dac.getCubts() ) );
        gpxDTOCubtsdett2021.setImp520( dac.getImp520() );
        gpxDTOCubtsdett2021.setImp521( dac.getImp521() );
        gpxDTOCubtsdett2021.setImp522( dac.getImp522() );
        gpxDTOCubtsdett2021.setImp523( dac.getImp523() );
        gpxDTOCubtsdett2021.setImp524( dac.getImp524() );
        gpxDTOCubtsdett2021.setQta525( dac.getQta525() );
        gpxDTOCubtsdett2021.setCfs526( dac.getCfs526() );
        // Runs after every field, including cubts, has been set.
        CdtMapper.resolveToString( gpxDTOCubtsdett2021, dac );

        return gpxDTOCubtsdett2021;
    }

    /**
     * Gets the target DAC from cdtMapper.lookup rather than from the caller. The setter sequence
     * is otherwise the one in copyFieldsFromDtoToDac and must be kept in step with it.
     */
    @Override
    public GpxDACCubtsdett2021 toDAC(GpxDTOCubtsdett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast to GpxDACCubtsdett2021 before the fake-proxy step and the
        // setters use it.
        GpxDACCubtsdett2021 gpxDACCubtsdett2021 = (GpxDACCubtsdett2021) cdtMapper.lookup( dto, GpxDACCubtsdett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtsdett2021 );
        gpxDACCubtsdett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtsdett2021.setPkid( dto.getPkid() );
        gpxDACCubtsdett2021.setCRUD( dto.getCRUD() );
        gpxDACCubtsdett2021.setDataIns( dto.getDataIns() );
        gpxDACCubtsdett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubtsdett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtsdett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtsdett2021.setCountUpd( dto.getCountUpd() );
        // Same cubts resolution as in copyFieldsFromDtoToDac.
        gpxDACCubtsdett2021.setCubts( (GpxDACCubts2021) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2021.class ) );
        gpxDACCubtsdett2021.setImp520( dto.getImp520() );
        gpxDACCubtsdett2021.setImp521( dto.getImp521() );
        gpxDACCubtsdett2021.setImp522( dto.getImp522() );
        gpxDACCubtsdett2021.setImp523( dto.getImp523() );
        gpxDACCubtsdett2021.setImp524( dto.getImp524() );
        gpxDACCubtsdett2021.setQta525( dto.getQta525() );
        gpxDACCubtsdett2021.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtsdett2021 );

        return gpxDACCubtsdett2021;
    }
}
