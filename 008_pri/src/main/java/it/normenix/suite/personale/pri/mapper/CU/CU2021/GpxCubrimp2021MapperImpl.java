/*
 * Converts GpxDACCubrimp2021 records into GpxDTOCubrimp2021 and back, either one at a time or as
 * arrays and lists, and can also fill an existing DAC from a DTO in place. Each collection method
 * checks for null and then loops over the single-item toDTO or toDAC. The DTO-bound loops first
 * pass the empty target and the whole source to cdtMapper.loadUserLogCache, so that step runs
 * before any per-item user lookup. A single conversion copies the audit columns, the Imp values
 * and the Cub link, and hands the nested arrayCubrimpdett to the detail mapper kept in a field.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimp2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimp2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Mappers.getMapper finds an implementation by adding the Impl suffix to the mapper's class name,
 * so this class is what the factory returns for GpxCubrimp2021Mapper.
 */
public class GpxCubrimp2021MapperImpl extends GpxCubrimp2021Mapper {

    /**
     * These helpers come from the MapStruct factory when the field is initialised, so each
     * instance of this mapper holds its own helpers, and all its methods share them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The detail mapper turns each detail's Cubrimp link into a lite key and does not call back
     * into this class, so converting a parent's detail list never recurses here.
     */
    private final GpxCubrimpdett2021Mapper gpxCubrimpdett2021Mapper = Mappers.getMapper( GpxCubrimpdett2021Mapper.class );

    /**
     * A null array gives null, and any other array gives an array of the same length. A null
     * element stays null because the single toDTO returns null for it. For example, three DACs
     * with the middle one null give three slots, and slot 1 is null.
     */
    @Override
    public GpxDTOCubrimp2021[] toDTO(GpxDACCubrimp2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2021[] gpxDTOCubrimp2021Tmp = new GpxDTOCubrimp2021[dacs.length];
        // The cache is loaded while the target is still empty and before the loop. Every
        // toCdtDTOUserLog call in the single toDTO therefore comes after it.
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2021Tmp, dacs );
        // The hand-kept index puts the nth DAC into slot n, so the output order matches the input.
        int i = 0;
        for ( GpxDACCubrimp2021 gpxDACCubrimp2021 : dacs ) {
            gpxDTOCubrimp2021Tmp[i] = toDTO( gpxDACCubrimp2021 );
            i++;
        }

        return gpxDTOCubrimp2021Tmp;
    }

    /**
     * This works like the array overload but returns a new ArrayList. An empty input list gives an
     * empty list, not null.
     */
    @Override
    public List<GpxDTOCubrimp2021> toDTO(List<GpxDACCubrimp2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimp2021> list = new ArrayList<GpxDTOCubrimp2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2021 gpxDACCubrimp2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2021 ) );
        }

        return list;
    }

    /**
     * An array goes in and a list comes out. The size passed to ArrayList is only an initial
     * capacity, and the list grows through add.
     */
    @Override
    public List<GpxDTOCubrimp2021> toDTOList(GpxDACCubrimp2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimp2021> list = new ArrayList<GpxDTOCubrimp2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2021 gpxDACCubrimp2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2021 ) );
        }

        return list;
    }

    /**
     * A list goes in and an array of exactly dacs.size() slots comes out. The same pre-loaded
     * user-log cache step runs before the loop.
     */
    @Override
    public GpxDTOCubrimp2021[] toDTOArray(List<GpxDACCubrimp2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2021[] gpxDTOCubrimp2021Tmp = new GpxDTOCubrimp2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2021 gpxDACCubrimp2021 : dacs ) {
            gpxDTOCubrimp2021Tmp[i] = toDTO( gpxDACCubrimp2021 );
            i++;
        }

        return gpxDTOCubrimp2021Tmp;
    }

    /**
     * This direction has no cache step. Each element goes through the single toDAC, which gets its
     * target from cdtMapper.lookup, and a null element yields a null slot.
     */
    @Override
    public GpxDACCubrimp2021[] toDAC(GpxDTOCubrimp2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2021[] gpxDACCubrimp2021Tmp = new GpxDACCubrimp2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimp2021 gpxDTOCubrimp2021 : dtos ) {
            gpxDACCubrimp2021Tmp[i] = toDAC( gpxDTOCubrimp2021 );
            i++;
        }

        return gpxDACCubrimp2021Tmp;
    }

    /**
     * A null list gives null. Otherwise the result is a new list of the converted elements in
     * input order.
     */
    @Override
    public List<GpxDACCubrimp2021> toDAC(List<GpxDTOCubrimp2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2021> list = new ArrayList<GpxDACCubrimp2021>( dtos.size() );
        for ( GpxDTOCubrimp2021 gpxDTOCubrimp2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2021 ) );
        }

        return list;
    }

    /**
     * An array goes in and a list comes out, with nulls kept in place.
     */
    @Override
    public List<GpxDACCubrimp2021> toDACList(GpxDTOCubrimp2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2021> list = new ArrayList<GpxDACCubrimp2021>( dtos.length );
        for ( GpxDTOCubrimp2021 gpxDTOCubrimp2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2021 ) );
        }

        return list;
    }

    /**
     * A list goes in and an array sized to the list comes out, filled by index in input order.
     */
    @Override
    public GpxDACCubrimp2021[] toDACArray(List<GpxDTOCubrimp2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2021[] gpxDACCubrimp2021Tmp = new GpxDACCubrimp2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimp2021 gpxDTOCubrimp2021 : dtos ) {
            gpxDACCubrimp2021Tmp[i] = toDAC( gpxDTOCubrimp2021 );
            i++;
        }

        return gpxDACCubrimp2021Tmp;
    }

    /**
     * Writes the DTO's values onto the dac the caller passes in and returns that same instance;
     * unlike toDAC, it never calls lookup. A null dto returns null and leaves dac unchanged. dac
     * must not be null, because every later step dereferences it.
     */
    @Override
    public GpxDACCubrimp2021 copyFieldsFromDtoToDac(GpxDTOCubrimp2021 dto, GpxDACCubrimp2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Every copy from here on runs after resolveFakeProxy. Where it also sets one of these
        // properties, the explicit copy below wins.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are held as user-log objects on the DTO side and as Long on the DAC side, so
        // they go through resolve with Long.class rather than being copied directly.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent link is not built by a Cub mapper. cdtMapper.resolve turns the DTO's
        // reference into a GpxDACCub2021.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // The Imp values go from getter to setter with no conversion. A null in the DTO is handed
        // to the setter like any other value, so the DTO and DAC accessors must keep matching
        // types.
        dac.setImp501( dto.getImp501() );
        dac.setImp500( dto.getImp500() );
        dac.setImp499( dto.getImp499() );
        dac.setImp498( dto.getImp498() );
        dac.setImp497( dto.getImp497() );
        dac.setImp496( dto.getImp496() );
        dac.setImp483( dto.getImp483() );
        dac.setImp482( dto.getImp482() );
        dac.setImp481( dto.getImp481() );
        // The DAC's detail collection is replaced by the detail mapper's result. Every overload of
        // that mapper returns null for null input.
        dac.setArrayCubrimpdett( gpxCubrimpdett2021Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd above runs last, after countUpd and every other property have been
        // copied, so it sees the final state of both objects.
        return dac;
    }

    /**
     * Builds a fresh DTO and then lets cdtMapper.resolveProxy decide. If it returns a non-null
     * result, that result is returned and none of the copying below runs.
     */
    @Override
    public GpxDTOCubrimp2021 toDTO(GpxDACCubrimp2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimp2021 gpxDTOCubrimp2021 = new GpxDTOCubrimp2021();
        GpxDTOCubrimp2021 target = (GpxDTOCubrimp2021) cdtMapper.resolveProxy( gpxDTOCubrimp2021, dac );
        if ( target != null ) {
            return target;
        }

        // This point is reached only when resolveProxy returned null. User ids become user-log
        // DTOs and Cub becomes a lite key through the static toCdtDTOPkLite.
        gpxDTOCubrimp2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimp2021.setCRUD( dac.getCRUD() );
        gpxDTOCubrimp2021.setPkid( dac.getPkid() );
        gpxDTOCubrimp2021.setDataIns( dac.getDataIns() );
        gpxDTOCubrimp2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimp2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimp2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimp2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimp2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubrimp2021.setImp501( dac.getImp501() );
        gpxDTOCubrimp2021.setImp500( dac.getImp500() );
        gpxDTOCubrimp2021.setImp499( dac.getImp499() );
        gpxDTOCubrimp2021.setImp498( dac.getImp498() );
        gpxDTOCubrimp2021.setImp497( dac.getImp497() );
        gpxDTOCubrimp2021.setImp496( dac.getImp496() );
        gpxDTOCubrimp2021.setImp483( dac.getImp483() );
        gpxDTOCubrimp2021.setImp482( dac.getImp482() );
        gpxDTOCubrimp2021.setImp481( dac.getImp481() );
        // Details are converted by the detail mapper. Their back-link to this record comes out as
        // a lite key, not as this DTO.
        gpxDTOCubrimp2021.setArrayCubrimpdett( gpxCubrimpdett2021Mapper.toDTO( dac.getArrayCubrimpdett() ) );
        // Runs after every property is set, so it works on the completed DTO.
        CdtMapper.resolveToString( gpxDTOCubrimp2021, dac );

        return gpxDTOCubrimp2021;
    }

    /**
     * Gets its target from cdtMapper.lookup instead of new and casts it to GpxDACCubrimp2021. The
     * steps after that match copyFieldsFromDtoToDac, so both must list the same properties when
     * one is added or removed.
     */
    @Override
    public GpxDACCubrimp2021 toDAC(GpxDTOCubrimp2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimp2021 gpxDACCubrimp2021 = (GpxDACCubrimp2021) cdtMapper.lookup( dto, GpxDACCubrimp2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimp2021 );
        // This runs after resolveFakeProxy, so the property copies below overwrite anything it
        // wrote to the same properties on the looked-up DAC.
        gpxDACCubrimp2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimp2021.setPkid( dto.getPkid() );
        gpxDACCubrimp2021.setCRUD( dto.getCRUD() );
        gpxDACCubrimp2021.setDataIns( dto.getDataIns() );
        gpxDACCubrimp2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimp2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimp2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimp2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimp2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubrimp2021.setImp501( dto.getImp501() );
        gpxDACCubrimp2021.setImp500( dto.getImp500() );
        gpxDACCubrimp2021.setImp499( dto.getImp499() );
        gpxDACCubrimp2021.setImp498( dto.getImp498() );
        gpxDACCubrimp2021.setImp497( dto.getImp497() );
        gpxDACCubrimp2021.setImp496( dto.getImp496() );
        gpxDACCubrimp2021.setImp483( dto.getImp483() );
        gpxDACCubrimp2021.setImp482( dto.getImp482() );
        gpxDACCubrimp2021.setImp481( dto.getImp481() );
        gpxDACCubrimp2021.setArrayCubrimpdett( gpxCubrimpdett2021Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimp2021 );

        // resolveCountUpd above runs only after countUpd has been copied from the DTO, so it sees
        // the final value.
        return gpxDACCubrimp2021;
    }
}
