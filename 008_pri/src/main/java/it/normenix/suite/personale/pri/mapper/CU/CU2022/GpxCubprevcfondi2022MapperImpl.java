/*
 * Converts GpxDACCubprevcfondi2022 records to GpxDTOCubprevcfondi2022 objects and back, singly or
 * in arrays and lists, filling in the abstract parent's DacDtoMapper methods. Beyond the audit
 * fields and cfs425 to cfs427, each record holds a cub link to a GpxDACCub2022. That link is
 * resolved to the DAC type on the way in and reduced to a lite DTO reference on the way out. The
 * bulk methods delegate every element to the single-object converters and keep order and null
 * slots. Those that build DTOs first pass the batch to cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfondi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfondi2022MapperImpl extends GpxCubprevcfondi2022Mapper {

    /**
     * Supplies lookup, proxy handling, reference resolution for cub and user ids, and the countUpd
     * step. It is created per instance through the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container between its DAC and DTO forms.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in gives null out, and an empty array gives an empty array. Otherwise result index i
     * holds toDTO of source index i, so a null element becomes a null slot.
     */
    @Override
    public GpxDTOCubprevcfondi2022[] toDTO(GpxDACCubprevcfondi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2022[] gpxDTOCubprevcfondi2022Tmp = new GpxDTOCubprevcfondi2022[dacs.length];
        // Called once with the empty target and the full source before the loop, so the
        // per-element user-id conversions come after it. Moving it into or after the loop changes
        // that order.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            gpxDTOCubprevcfondi2022Tmp[i] = toDTO( gpxDACCubprevcfondi2022 );
            i++;
        }

        return gpxDTOCubprevcfondi2022Tmp;
    }

    /**
     * Builds an ArrayList presized to dacs.size(). It calls loadUserLogCache even for an empty
     * list and returns an empty list in that case.
     */
    @Override
    public List<GpxDTOCubprevcfondi2022> toDTO(List<GpxDACCubprevcfondi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2022> list = new ArrayList<GpxDTOCubprevcfondi2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2022 ) );
        }

        return list;
    }

    /**
     * Array to list: same null rule and cache call. The list order follows the array order.
     */
    @Override
    public List<GpxDTOCubprevcfondi2022> toDTOList(GpxDACCubprevcfondi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2022> list = new ArrayList<GpxDTOCubprevcfondi2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2022 ) );
        }

        return list;
    }

    /**
     * List to array: i counts iterated elements, so the array of length dacs.size() is filled from
     * index 0 upward.
     */
    @Override
    public GpxDTOCubprevcfondi2022[] toDTOArray(List<GpxDACCubprevcfondi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2022[] gpxDTOCubprevcfondi2022Tmp = new GpxDTOCubprevcfondi2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 : dacs ) {
            gpxDTOCubprevcfondi2022Tmp[i] = toDTO( gpxDACCubprevcfondi2022 );
            i++;
        }

        return gpxDTOCubprevcfondi2022Tmp;
    }

    /**
     * Bulk methods that produce DACs do no cache priming. Each element goes through the
     * single-object toDAC, and null elements stay null.
     */
    @Override
    public GpxDACCubprevcfondi2022[] toDAC(GpxDTOCubprevcfondi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2022[] gpxDACCubprevcfondi2022Tmp = new GpxDACCubprevcfondi2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfondi2022 gpxDTOCubprevcfondi2022 : dtos ) {
            gpxDACCubprevcfondi2022Tmp[i] = toDAC( gpxDTOCubprevcfondi2022 );
            i++;
        }

        return gpxDACCubprevcfondi2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcfondi2022> toDAC(List<GpxDTOCubprevcfondi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2022> list = new ArrayList<GpxDACCubprevcfondi2022>( dtos.size() );
        for ( GpxDTOCubprevcfondi2022 gpxDTOCubprevcfondi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfondi2022> toDACList(GpxDTOCubprevcfondi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2022> list = new ArrayList<GpxDACCubprevcfondi2022>( dtos.length );
        for ( GpxDTOCubprevcfondi2022 gpxDTOCubprevcfondi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfondi2022[] toDACArray(List<GpxDTOCubprevcfondi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2022[] gpxDACCubprevcfondi2022Tmp = new GpxDACCubprevcfondi2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfondi2022 gpxDTOCubprevcfondi2022 : dtos ) {
            gpxDACCubprevcfondi2022Tmp[i] = toDAC( gpxDTOCubprevcfondi2022 );
            i++;
        }

        return gpxDACCubprevcfondi2022Tmp;
    }

    /**
     * Writes the DTO into a dac the caller already holds and returns it. A null dto returns null
     * with dac unchanged. dac itself is not null-checked, so it must be an instance.
     */
    @Override
    public GpxDACCubprevcfondi2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfondi2022 dto, GpxDACCubprevcfondi2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Field copies start only after resolveFakeProxy, so anything that step put on dac for
        // these fields is overwritten.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cub link is resolved to GpxDACCub2022 and cast. This is the inverse of the
        // toCdtDTOPkLite reduction that toDTO applies, so the DTO only needs to carry what resolve
        // needs.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        dac.setCfs425( dto.getCfs425() );
        dac.setCfs426( dto.getCfs426() );
        dac.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after every setter, including setCountUpd, so its effect is what the
        // returned dac carries.
        return dac;
    }

    /**
     * The new DTO is created before anything else only so resolveProxy can examine it with dac. A
     * non-null result from resolveProxy replaces it completely and skips all copies.
     */
    @Override
    public GpxDTOCubprevcfondi2022 toDTO(GpxDACCubprevcfondi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2022 gpxDTOCubprevcfondi2022 = new GpxDTOCubprevcfondi2022();
        GpxDTOCubprevcfondi2022 target = (GpxDTOCubprevcfondi2022) cdtMapper.resolveProxy( gpxDTOCubprevcfondi2022, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null. Each field is then copied from dac.
        gpxDTOCubprevcfondi2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfondi2022.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfondi2022.setPkid( dac.getPkid() );
        gpxDTOCubprevcfondi2022.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcfondi2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfondi2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfondi2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfondi2022.setCountUpd( dac.getCountUpd() );
        // The linked cub DAC becomes a lite DTO reference through the static
        // CdtMapper.toCdtDTOPkLite, so the DTO does not embed the whole GpxDACCub2022.
        gpxDTOCubprevcfondi2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfondi2022.setCfs425( dac.getCfs425() );
        gpxDTOCubprevcfondi2022.setCfs426( dac.getCfs426() );
        gpxDTOCubprevcfondi2022.setCfs427( dac.getCfs427() );
        // Runs last, after every field, including cub, has been set on the DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcfondi2022, dac );

        return gpxDTOCubprevcfondi2022;
    }

    /**
     * The DAC comes from cdtMapper.lookup for this DTO and is cast to the concrete type. The copy
     * sequence then matches copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubprevcfondi2022 toDAC(GpxDTOCubprevcfondi2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup's result is used directly by the calls that follow, so this method depends on it
        // returning an instance.
        GpxDACCubprevcfondi2022 gpxDACCubprevcfondi2022 = (GpxDACCubprevcfondi2022) cdtMapper.lookup( dto, GpxDACCubprevcfondi2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfondi2022 );
        gpxDACCubprevcfondi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfondi2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfondi2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfondi2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfondi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfondi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfondi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfondi2022.setCountUpd( dto.getCountUpd() );
        // Same cub resolution as in copyFieldsFromDtoToDac. Both write paths must resolve cub the
        // same way to give matching DACs.
        gpxDACCubprevcfondi2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubprevcfondi2022.setCfs425( dto.getCfs425() );
        gpxDACCubprevcfondi2022.setCfs426( dto.getCfs426() );
        gpxDACCubprevcfondi2022.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfondi2022 );

        return gpxDACCubprevcfondi2022;
    }
}
