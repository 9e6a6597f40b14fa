/*
 * Converts GpxDACCubaltsog2022 records to GpxDTOCubaltsog2022 and back, singly or as arrays and
 * lists. Every collection method sizes its result from the input and delegates each element to the
 * single-record toDTO or toDAC. Only the DAC-to-DTO collection methods first pass the whole batch
 * to cdtMapper.loadUserLogCache. Each record has the shared audit fields, a cub reference to its
 * parent GpxDACCub2022, and a run of cfs, cod and imp values that are copied unchanged in both
 * directions. Those values are listed separately in toDTO, toDAC and copyFieldsFromDtoToDac, so
 * any field added or removed has to be changed in all three.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubaltsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubaltsog2022MapperImpl extends GpxCubaltsog2022Mapper {

    /**
     * One CdtMapper and one MsgMessagesMapper are obtained per instance through Mappers.getMapper
     * and shared by all methods; MsgMessagesMapper converts only the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null input gives null and an empty input gives a zero-length array; a null element maps to
     * null at the same index, because the single-record toDTO returns null for null.
     */
    @Override
    public GpxDTOCubaltsog2022[] toDTO(GpxDACCubaltsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2022[] gpxDTOCubaltsog2022Tmp = new GpxDTOCubaltsog2022[dacs.length];
        // Runs before the loop, with the unfilled result and the full source, so the whole batch
        // is available to it ahead of the per-record toDTO calls; an empty input still triggers
        // it.
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            gpxDTOCubaltsog2022Tmp[i] = toDTO( gpxDACCubaltsog2022 );
            i++;
        }

        return gpxDTOCubaltsog2022Tmp;
    }

    /**
     * Same pattern for lists: the ArrayList is presized to the source size and filled in iteration
     * order, so output order matches input order.
     */
    @Override
    public List<GpxDTOCubaltsog2022> toDTO(List<GpxDACCubaltsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2022> list = new ArrayList<GpxDTOCubaltsog2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; the capacity comes from dacs.length and the cache call still comes
     * before the loop.
     */
    @Override
    public List<GpxDTOCubaltsog2022> toDTOList(GpxDACCubaltsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2022> list = new ArrayList<GpxDTOCubaltsog2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2022 ) );
        }

        return list;
    }

    /**
     * List in, array out; the counter i places each converted record at its iteration position, so
     * for a list of size 0 the result is an empty array.
     */
    @Override
    public GpxDTOCubaltsog2022[] toDTOArray(List<GpxDACCubaltsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2022[] gpxDTOCubaltsog2022Tmp = new GpxDTOCubaltsog2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            gpxDTOCubaltsog2022Tmp[i] = toDTO( gpxDACCubaltsog2022 );
            i++;
        }

        return gpxDTOCubaltsog2022Tmp;
    }

    /**
     * DTO-to-DAC collection conversion makes no cache call; every element goes through the
     * single-record toDAC, which fetches its DAC with lookup.
     */
    @Override
    public GpxDACCubaltsog2022[] toDAC(GpxDTOCubaltsog2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2022[] gpxDACCubaltsog2022Tmp = new GpxDACCubaltsog2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubaltsog2022 gpxDTOCubaltsog2022 : dtos ) {
            gpxDACCubaltsog2022Tmp[i] = toDAC( gpxDTOCubaltsog2022 );
            i++;
        }

        return gpxDACCubaltsog2022Tmp;
    }

    /**
     * Null in gives null out; null elements become null entries because the single-record toDAC
     * returns null for null.
     */
    @Override
    public List<GpxDACCubaltsog2022> toDAC(List<GpxDTOCubaltsog2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2022> list = new ArrayList<GpxDACCubaltsog2022>( dtos.size() );
        for ( GpxDTOCubaltsog2022 gpxDTOCubaltsog2022 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; elements are added in array order.
     */
    @Override
    public List<GpxDACCubaltsog2022> toDACList(GpxDTOCubaltsog2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2022> list = new ArrayList<GpxDACCubaltsog2022>( dtos.length );
        for ( GpxDTOCubaltsog2022 gpxDTOCubaltsog2022 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2022 ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length equals dtos.size(), and each slot is filled in
     * iteration order.
     */
    @Override
    public GpxDACCubaltsog2022[] toDACArray(List<GpxDTOCubaltsog2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2022[] gpxDACCubaltsog2022Tmp = new GpxDACCubaltsog2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubaltsog2022 gpxDTOCubaltsog2022 : dtos ) {
            gpxDACCubaltsog2022Tmp[i] = toDAC( gpxDTOCubaltsog2022 );
            i++;
        }

        return gpxDACCubaltsog2022Tmp;
    }

    /**
     * Updates the caller's DAC in place and returns the same object; a null dto returns null
     * without touching dac, while a non-null dto requires a non-null dac because its setters are
     * called unchecked. resolveFakeProxy runs before the copy, and resolveCountUpd runs only after
     * countUpd has been set, so the plain assignment does not overwrite it.
     */
    @Override
    public GpxDACCubaltsog2022 copyFieldsFromDtoToDac(GpxDTOCubaltsog2022 dto, GpxDACCubaltsog2022 dac) throws WebException {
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
        // Audit user ids arrive as DTO objects and are resolved to Long; the reverse conversion in
        // toDTO uses toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO's cub reference is resolved into a GpxDACCub2022 through cdtMapper, and the
        // result is cast to the setter's type.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // From here on every value is copied by the same name with no conversion, so a null on the
        // DTO side becomes a null on the DAC side.
        dac.setCfs536( dto.getCfs536() );
        dac.setCod537( dto.getCod537() );
        dac.setImp538( dto.getImp538() );
        dac.setImp539( dto.getImp539() );
        dac.setImp540( dto.getImp540() );
        dac.setImp541( dto.getImp541() );
        dac.setImp542( dto.getImp542() );
        dac.setImp543( dto.getImp543() );
        dac.setImp544( dto.getImp544() );
        dac.setImp545( dto.getImp545() );
        dac.setImp546( dto.getImp546() );
        dac.setImp547( dto.getImp547() );
        dac.setImp548( dto.getImp548() );
        dac.setImp549( dto.getImp549() );
        dac.setImp550( dto.getImp550() );
        dac.setCod551( dto.getCod551() );
        dac.setImp552( dto.getImp552() );
        dac.setCod553( dto.getCod553() );
        dac.setImp554( dto.getImp554() );
        dac.setImp561( dto.getImp561() );
        dac.setImp562( dto.getImp562() );
        dac.setImp563( dto.getImp563() );
        dac.setImp564( dto.getImp564() );
        dac.setImp565( dto.getImp565() );
        dac.setImp566( dto.getImp566() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Returns null for a null dac; otherwise it builds a new DTO unless resolveProxy supplies one.
     */
    @Override
    public GpxDTOCubaltsog2022 toDTO(GpxDACCubaltsog2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubaltsog2022 gpxDTOCubaltsog2022 = new GpxDTOCubaltsog2022();
        // A non-null result from resolveProxy is returned as is, so none of the fields below are
        // copied onto the fresh instance in that case.
        GpxDTOCubaltsog2022 target = (GpxDTOCubaltsog2022) cdtMapper.resolveProxy( gpxDTOCubaltsog2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubaltsog2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubaltsog2022.setCRUD( dac.getCRUD() );
        gpxDTOCubaltsog2022.setPkid( dac.getPkid() );
        gpxDTOCubaltsog2022.setDataIns( dac.getDataIns() );
        // Both audit user ids are turned into DTO user-log objects by cdtMapper, the reverse of
        // the Long resolution used in toDAC.
        gpxDTOCubaltsog2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubaltsog2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubaltsog2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubaltsog2022.setCountUpd( dac.getCountUpd() );
        // The parent cub is reduced with the static toCdtDTOPkLite rather than mapped through the
        // full Cub2022 conversion.
        gpxDTOCubaltsog2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // These values match the set copied in toDAC and copyFieldsFromDtoToDac one for one, so a
        // round trip keeps each of them.
        gpxDTOCubaltsog2022.setCfs536( dac.getCfs536() );
        gpxDTOCubaltsog2022.setCod537( dac.getCod537() );
        gpxDTOCubaltsog2022.setImp538( dac.getImp538() );
        gpxDTOCubaltsog2022.setImp539( dac.getImp539() );
        gpxDTOCubaltsog2022.setImp540( dac.getImp540() );
        gpxDTOCubaltsog2022.setImp541( dac.getImp541() );
        gpxDTOCubaltsog2022.setImp542( dac.getImp542() );
        gpxDTOCubaltsog2022.setImp543( dac.getImp543() );
        gpxDTOCubaltsog2022.setImp544( dac.getImp544() );
        gpxDTOCubaltsog2022.setImp545( dac.getImp545() );
        gpxDTOCubaltsog2022.setImp546( dac.getImp546() );
        gpxDTOCubaltsog2022.setImp547( dac.getImp547() );
        gpxDTOCubaltsog2022.setImp548( dac.getImp548() );
        gpxDTOCubaltsog2022.setImp549( dac.getImp549() );
        gpxDTOCubaltsog2022.setImp550( dac.getImp550() );
        gpxDTOCubaltsog2022.setCod551( dac.getCod551() );
        gpxDTOCubaltsog2022.setImp552( dac.getImp552() );
        gpxDTOCubaltsog2022.setCod553( dac.getCod553() );
        gpxDTOCubaltsog2022.setImp554( dac.getImp554() );
        gpxDTOCubaltsog2022.setImp561( dac.getImp561() );
        gpxDTOCubaltsog2022.setImp562( dac.getImp562() );
        gpxDTOCubaltsog2022.setImp563( dac.getImp563() );
        gpxDTOCubaltsog2022.setImp564( dac.getImp564() );
        gpxDTOCubaltsog2022.setImp565( dac.getImp565() );
        gpxDTOCubaltsog2022.setImp566( dac.getImp566() );
        // Runs last, after every field has been assigned, so it sees the completed DTO.
        CdtMapper.resolveToString( gpxDTOCubaltsog2022, dac );

        return gpxDTOCubaltsog2022;
    }

    /**
     * Returns null for a null dto; otherwise it fills a DAC obtained from lookup instead of a new
     * one.
     */
    @Override
    public GpxDACCubaltsog2022 toDAC(GpxDTOCubaltsog2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup is given the DTO and the target class, and its result is cast; every assignment
        // below then overwrites that object's fields from the DTO.
        GpxDACCubaltsog2022 gpxDACCubaltsog2022 = (GpxDACCubaltsog2022) cdtMapper.lookup( dto, GpxDACCubaltsog2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubaltsog2022 );
        gpxDACCubaltsog2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubaltsog2022.setPkid( dto.getPkid() );
        gpxDACCubaltsog2022.setCRUD( dto.getCRUD() );
        gpxDACCubaltsog2022.setDataIns( dto.getDataIns() );
        gpxDACCubaltsog2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubaltsog2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubaltsog2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubaltsog2022.setCountUpd( dto.getCountUpd() );
        // Resolved through cdtMapper in the same way as in copyFieldsFromDtoToDac, so both
        // DTO-to-DAC paths produce the same cub reference.
        gpxDACCubaltsog2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // These scalar values are the same list, in the same order, as in copyFieldsFromDtoToDac;
        // the two methods differ only in where the target DAC comes from.
        gpxDACCubaltsog2022.setCfs536( dto.getCfs536() );
        gpxDACCubaltsog2022.setCod537( dto.getCod537() );
        gpxDACCubaltsog2022.setImp538( dto.getImp538() );
        gpxDACCubaltsog2022.setImp539( dto.getImp539() );
        gpxDACCubaltsog2022.setImp540( dto.getImp540() );
        gpxDACCubaltsog2022.setImp541( dto.getImp541() );
        gpxDACCubaltsog2022.setImp542( dto.getImp542() );
        gpxDACCubaltsog2022.setImp543( dto.getImp543() );
        gpxDACCubaltsog2022.setImp544( dto.getImp544() );
        gpxDACCubaltsog2022.setImp545( dto.getImp545() );
        gpxDACCubaltsog2022.setImp546( dto.getImp546() );
        gpxDACCubaltsog2022.setImp547( dto.getImp547() );
        gpxDACCubaltsog2022.setImp548( dto.getImp548() );
        gpxDACCubaltsog2022.setImp549( dto.getImp549() );
        gpxDACCubaltsog2022.setImp550( dto.getImp550() );
        gpxDACCubaltsog2022.setCod551( dto.getCod551() );
        gpxDACCubaltsog2022.setImp552( dto.getImp552() );
        gpxDACCubaltsog2022.setCod553( dto.getCod553() );
        gpxDACCubaltsog2022.setImp554( dto.getImp554() );
        gpxDACCubaltsog2022.setImp561( dto.getImp561() );
        gpxDACCubaltsog2022.setImp562( dto.getImp562() );
        gpxDACCubaltsog2022.setImp563( dto.getImp563() );
        gpxDACCubaltsog2022.setImp564( dto.getImp564() );
        gpxDACCubaltsog2022.setImp565( dto.getImp565() );
        gpxDACCubaltsog2022.setImp566( dto.getImp566() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubaltsog2022 );

        return gpxDACCubaltsog2022;
    }
}
