/*
 * Maps one record type, which carries a reference to a parent Cub record and twelve alternating
 * amount and code fields, between its data-access and transfer forms. Collection methods in both
 * directions, for arrays and lists, reject a null source with null, build a container of the same
 * size and delegate each element to the single-object toDTO or toDAC. Before that loop, only the
 * conversions toward DTOs call cdtMapper.loadUserLogCache with the empty target and the full
 * source. The single-object methods copy audit fields, the twelve values and the Cub link, then
 * finish with a cdtMapper step: resolveToString toward DTOs, resolveCountUpd toward DACs.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubonedetr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubonedetr2022MapperImpl extends GpxCubonedetr2022Mapper {

    /**
     * Created once per mapper instance at construction and shared by all its conversion methods;
     * the single-object methods depend on both being present.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null source gives null, zero length gives a zero-length array. loadUserLogCache is called
     * once per batch and before the first toDTO, with the target array still empty. A null element
     * becomes a null slot, since toDTO(null) returns null; three sources [a, null, b] yield three
     * slots [A, null, B].
     */
    @Override
    public GpxDTOCubonedetr2022[] toDTO(GpxDACCubonedetr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetr2022[] gpxDTOCubonedetr2022Tmp = new GpxDTOCubonedetr2022[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            gpxDTOCubonedetr2022Tmp[i] = toDTO( gpxDACCubonedetr2022 );
            i++;
        }

        return gpxDTOCubonedetr2022Tmp;
    }

    /**
     * List variant of the steps above; results are appended in source iteration order, so the
     * output list has exactly dacs.size() entries, nulls included.
     */
    @Override
    public List<GpxDTOCubonedetr2022> toDTO(List<GpxDACCubonedetr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetr2022> list = new ArrayList<GpxDTOCubonedetr2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubonedetr2022> toDTOList(GpxDACCubonedetr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetr2022> list = new ArrayList<GpxDTOCubonedetr2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2022 ) );
        }

        return list;
    }

    /**
     * The running index i is needed because the List is walked with a for-each; it stops at
     * dacs.size(), the array length, so no slot is left unset or overrun.
     */
    @Override
    public GpxDTOCubonedetr2022[] toDTOArray(List<GpxDACCubonedetr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetr2022[] gpxDTOCubonedetr2022Tmp = new GpxDTOCubonedetr2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubonedetr2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            gpxDTOCubonedetr2022Tmp[i] = toDTO( gpxDACCubonedetr2022 );
            i++;
        }

        return gpxDTOCubonedetr2022Tmp;
    }

    /**
     * No loadUserLogCache call on the DAC-bound side. Each element is converted by toDAC, which
     * returns null for a null DTO and otherwise starts from cdtMapper.lookup.
     */
    @Override
    public GpxDACCubonedetr2022[] toDAC(GpxDTOCubonedetr2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2022[] gpxDACCubonedetr2022Tmp = new GpxDACCubonedetr2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubonedetr2022 gpxDTOCubonedetr2022 : dtos ) {
            gpxDACCubonedetr2022Tmp[i] = toDAC( gpxDTOCubonedetr2022 );
            i++;
        }

        return gpxDACCubonedetr2022Tmp;
    }

    @Override
    public List<GpxDACCubonedetr2022> toDAC(List<GpxDTOCubonedetr2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2022> list = new ArrayList<GpxDACCubonedetr2022>( dtos.size() );
        for ( GpxDTOCubonedetr2022 gpxDTOCubonedetr2022 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubonedetr2022> toDACList(GpxDTOCubonedetr2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2022> list = new ArrayList<GpxDACCubonedetr2022>( dtos.length );
        for ( GpxDTOCubonedetr2022 gpxDTOCubonedetr2022 : dtos ) {
            list.add( toDAC( gpxDTOCubonedetr2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubonedetr2022[] toDACArray(List<GpxDTOCubonedetr2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2022[] gpxDACCubonedetr2022Tmp = new GpxDACCubonedetr2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubonedetr2022 gpxDTOCubonedetr2022 : dtos ) {
            gpxDACCubonedetr2022Tmp[i] = toDAC( gpxDTOCubonedetr2022 );
            i++;
        }

        return gpxDACCubonedetr2022Tmp;
    }

    /**
     * Fills an existing dac from dto and returns that same dac. When dto is null nothing is
     * written and null comes back; when dto is non-null, dac has to be non-null, as its setters
     * are invoked on it directly. resolveFakeProxy is given both objects before any field is
     * replaced.
     */
    @Override
    public GpxDACCubonedetr2022 copyFieldsFromDtoToDac(GpxDTOCubonedetr2022 dto, GpxDACCubonedetr2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Both user ids are resolved to Long through cdtMapper, matching the toCdtDTOUserLog
        // values that toDTO places in the DTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The twelve values are copied one to one with no conversion, in descending field-number
        // order from imp352 to cod341.
        dac.setImp352( dto.getImp352() );
        dac.setCod351( dto.getCod351() );
        dac.setImp350( dto.getImp350() );
        dac.setCod349( dto.getCod349() );
        dac.setImp348( dto.getImp348() );
        dac.setCod347( dto.getCod347() );
        dac.setImp346( dto.getImp346() );
        dac.setCod345( dto.getCod345() );
        dac.setImp344( dto.getImp344() );
        dac.setCod343( dto.getCod343() );
        dac.setImp342( dto.getImp342() );
        dac.setCod341( dto.getCod341() );
        // The Cub reference is resolved through cdtMapper to the GpxDACCub2022 type and cast;
        // toDTO produces the DTO side of this link with toCdtDTOPkLite, so the two lines change
        // together.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after every setter, including setCountUpd, so it operates on the
        // fully copied dac.
        return dac;
    }

    /**
     * A null dac yields null. A new DTO is built, yet a non-null result from
     * cdtMapper.resolveProxy replaces it and is returned before any field is copied; only when
     * that result is null are the fields filled and resolveToString applied.
     */
    @Override
    public GpxDTOCubonedetr2022 toDTO(GpxDACCubonedetr2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubonedetr2022 gpxDTOCubonedetr2022 = new GpxDTOCubonedetr2022();
        GpxDTOCubonedetr2022 target = (GpxDTOCubonedetr2022) cdtMapper.resolveProxy( gpxDTOCubonedetr2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubonedetr2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubonedetr2022.setCRUD( dac.getCRUD() );
        gpxDTOCubonedetr2022.setPkid( dac.getPkid() );
        gpxDTOCubonedetr2022.setDataIns( dac.getDataIns() );
        gpxDTOCubonedetr2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubonedetr2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubonedetr2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubonedetr2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubonedetr2022.setImp352( dac.getImp352() );
        gpxDTOCubonedetr2022.setCod351( dac.getCod351() );
        gpxDTOCubonedetr2022.setImp350( dac.getImp350() );
        gpxDTOCubonedetr2022.setCod349( dac.getCod349() );
        gpxDTOCubonedetr2022.setImp348( dac.getImp348() );
        gpxDTOCubonedetr2022.setCod347( dac.getCod347() );
        gpxDTOCubonedetr2022.setImp346( dac.getImp346() );
        gpxDTOCubonedetr2022.setCod345( dac.getCod345() );
        gpxDTOCubonedetr2022.setImp344( dac.getImp344() );
        gpxDTOCubonedetr2022.setCod343( dac.getCod343() );
        gpxDTOCubonedetr2022.setImp342( dac.getImp342() );
        gpxDTOCubonedetr2022.setCod341( dac.getCod341() );
        // The parent Cub is mapped through the static CdtMapper.toCdtDTOPkLite rather than the
        // instance cdtMapper; toDAC and copyFieldsFromDtoToDac turn it back with
        // cdtMapper.resolve.
        gpxDTOCubonedetr2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // resolveToString comes last, after the Cub link and all twelve values are set on the DTO.
        CdtMapper.resolveToString( gpxDTOCubonedetr2022, dac );

        return gpxDTOCubonedetr2022;
    }

    /**
     * The DAC instance comes from cdtMapper.lookup on the dto instead of from the caller, then
     * receives the same copies as copyFieldsFromDtoToDac. The lookup result is cast and
     * dereferenced without a null check, so it must be an instance of this DAC type.
     */
    @Override
    public GpxDACCubonedetr2022 toDAC(GpxDTOCubonedetr2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubonedetr2022 gpxDACCubonedetr2022 = (GpxDACCubonedetr2022) cdtMapper.lookup( dto, GpxDACCubonedetr2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubonedetr2022 );
        gpxDACCubonedetr2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubonedetr2022.setPkid( dto.getPkid() );
        gpxDACCubonedetr2022.setCRUD( dto.getCRUD() );
        gpxDACCubonedetr2022.setDataIns( dto.getDataIns() );
        gpxDACCubonedetr2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubonedetr2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubonedetr2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubonedetr2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubonedetr2022.setImp352( dto.getImp352() );
        gpxDACCubonedetr2022.setCod351( dto.getCod351() );
        gpxDACCubonedetr2022.setImp350( dto.getImp350() );
        gpxDACCubonedetr2022.setCod349( dto.getCod349() );
        gpxDACCubonedetr2022.setImp348( dto.getImp348() );
        gpxDACCubonedetr2022.setCod347( dto.getCod347() );
        gpxDACCubonedetr2022.setImp346( dto.getImp346() );
        gpxDACCubonedetr2022.setCod345( dto.getCod345() );
        gpxDACCubonedetr2022.setImp344( dto.getImp344() );
        gpxDACCubonedetr2022.setCod343( dto.getCod343() );
        gpxDACCubonedetr2022.setImp342( dto.getImp342() );
        gpxDACCubonedetr2022.setCod341( dto.getCod341() );
        gpxDACCubonedetr2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubonedetr2022 );

        return gpxDACCubonedetr2022;
    }
}
