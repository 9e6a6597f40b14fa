/*
 * Converts Cubaltsog 2021 records between DAC and DTO forms, singly or as arrays and lists. Each
 * record carries the shared audit data (messages, key, CRUD flag, dates, user ids, update count),
 * a reference to its parent GpxDACCub2021 record and a run of numbered code, tax-code and amount
 * fields. The collection methods return null for null input, keep order and length, and delegate
 * each element to the single-record toDTO or toDAC. Only the DAC-to-DTO collection methods call
 * cdtMapper.loadUserLogCache, once, with the target and the whole source, before the per-element
 * loop. The three single-record methods must list the same numbered fields for the round trip to
 * be complete.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubaltsog2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubaltsog2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubaltsog2021MapperImpl extends GpxCubaltsog2021Mapper {

    /**
     * Both helpers are fetched from the MapStruct factory at construction and reused by every
     * method of the instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result array is allocated at the input length and passed, still empty, to
     * loadUserLogCache with the source before any element is converted. Zero input elements give a
     * zero-length array.
     */
    @Override
    public GpxDTOCubaltsog2021[] toDTO(GpxDACCubaltsog2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2021[] gpxDTOCubaltsog2021Tmp = new GpxDTOCubaltsog2021[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2021Tmp, dacs );
        int i = 0;
        // The manual index i keeps each converted element at the same position as its source.
        for ( GpxDACCubaltsog2021 gpxDACCubaltsog2021 : dacs ) {
            gpxDTOCubaltsog2021Tmp[i] = toDTO( gpxDACCubaltsog2021 );
            i++;
        }

        return gpxDTOCubaltsog2021Tmp;
    }

    /**
     * The same batch preparation as the array form, with an ArrayList presized to the input and
     * filled by appending in iteration order.
     */
    @Override
    public List<GpxDTOCubaltsog2021> toDTO(List<GpxDACCubaltsog2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2021> list = new ArrayList<GpxDTOCubaltsog2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2021 gpxDACCubaltsog2021 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubaltsog2021> toDTOList(GpxDACCubaltsog2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsog2021> list = new ArrayList<GpxDTOCubaltsog2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2021 gpxDACCubaltsog2021 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubaltsog2021[] toDTOArray(List<GpxDACCubaltsog2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsog2021[] gpxDTOCubaltsog2021Tmp = new GpxDTOCubaltsog2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubaltsog2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2021 gpxDACCubaltsog2021 : dacs ) {
            gpxDTOCubaltsog2021Tmp[i] = toDTO( gpxDACCubaltsog2021 );
            i++;
        }

        return gpxDTOCubaltsog2021Tmp;
    }

    /**
     * There is no loadUserLogCache step in this direction. Each DTO goes through
     * toDAC(GpxDTOCubaltsog2021), so a null entry stays null.
     */
    @Override
    public GpxDACCubaltsog2021[] toDAC(GpxDTOCubaltsog2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2021[] gpxDACCubaltsog2021Tmp = new GpxDACCubaltsog2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubaltsog2021 gpxDTOCubaltsog2021 : dtos ) {
            gpxDACCubaltsog2021Tmp[i] = toDAC( gpxDTOCubaltsog2021 );
            i++;
        }

        return gpxDACCubaltsog2021Tmp;
    }

    @Override
    public List<GpxDACCubaltsog2021> toDAC(List<GpxDTOCubaltsog2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2021> list = new ArrayList<GpxDACCubaltsog2021>( dtos.size() );
        for ( GpxDTOCubaltsog2021 gpxDTOCubaltsog2021 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubaltsog2021> toDACList(GpxDTOCubaltsog2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2021> list = new ArrayList<GpxDACCubaltsog2021>( dtos.length );
        for ( GpxDTOCubaltsog2021 gpxDTOCubaltsog2021 : dtos ) {
            list.add( toDAC( gpxDTOCubaltsog2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubaltsog2021[] toDACArray(List<GpxDTOCubaltsog2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubaltsog2021[] gpxDACCubaltsog2021Tmp = new GpxDACCubaltsog2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubaltsog2021 gpxDTOCubaltsog2021 : dtos ) {
            gpxDACCubaltsog2021Tmp[i] = toDAC( gpxDTOCubaltsog2021 );
            i++;
        }

        return gpxDACCubaltsog2021Tmp;
    }

    /**
     * Fills a caller-owned DAC instead of one found by lookup, then returns that same object. A
     * null dto returns null without touching dac. Otherwise dac must be non-null, since
     * resolveFakeProxy runs and then its setters are called directly.
     */
    @Override
    public GpxDACCubaltsog2021 copyFieldsFromDtoToDac(GpxDTOCubaltsog2021 dto, GpxDACCubaltsog2021 dac) throws WebException {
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
        // User ids are resolved to Long for storage on the DAC, the reverse of toCdtDTOUserLog in
        // toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent reference is resolved to the same GpxDACCub2021 type that
        // GpxCub2021MapperImpl converts, then cast.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // The numbered fields run from Cfs536 through Imp554 and then Imp561 through Imp566, and
        // each is copied as it is with no conversion. toDTO and toDAC carry the same list, so a
        // field added here must be added there too.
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

        // The dac argument itself is returned, after resolveCountUpd has run over the fully
        // written record, so that call has the last word on anything it changes.
        return dac;
    }

    /**
     * A blank DTO is created and offered to resolveProxy with the source first. If that returns an
     * object, it is returned as it is and none of the fields below are copied.
     */
    @Override
    public GpxDTOCubaltsog2021 toDTO(GpxDACCubaltsog2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubaltsog2021 gpxDTOCubaltsog2021 = new GpxDTOCubaltsog2021();
        GpxDTOCubaltsog2021 target = (GpxDTOCubaltsog2021) cdtMapper.resolveProxy( gpxDTOCubaltsog2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubaltsog2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubaltsog2021.setCRUD( dac.getCRUD() );
        gpxDTOCubaltsog2021.setPkid( dac.getPkid() );
        gpxDTOCubaltsog2021.setDataIns( dac.getDataIns() );
        // User ids become DTO objects through toCdtDTOUserLog, while the dates are copied
        // unchanged.
        gpxDTOCubaltsog2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubaltsog2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubaltsog2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubaltsog2021.setCountUpd( dac.getCountUpd() );
        // The parent record is reduced to the value that the static toCdtDTOPkLite builds from it,
        // not a full converted DTO.
        gpxDTOCubaltsog2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // The numbered fields are copied unchanged and in the same order as in
        // copyFieldsFromDtoToDac.
        gpxDTOCubaltsog2021.setCfs536( dac.getCfs536() );
        gpxDTOCubaltsog2021.setCod537( dac.getCod537() );
        gpxDTOCubaltsog2021.setImp538( dac.getImp538() );
        gpxDTOCubaltsog2021.setImp539( dac.getImp539() );
        gpxDTOCubaltsog2021.setImp540( dac.getImp540() );
        gpxDTOCubaltsog2021.setImp541( dac.getImp541() );
        gpxDTOCubaltsog2021.setImp542( dac.getImp542() );
        gpxDTOCubaltsog2021.setImp543( dac.getImp543() );
        gpxDTOCubaltsog2021.setImp544( dac.getImp544() );
        gpxDTOCubaltsog2021.setImp545( dac.getImp545() );
        gpxDTOCubaltsog2021.setImp546( dac.getImp546() );
        gpxDTOCubaltsog2021.setImp547( dac.getImp547() );
        gpxDTOCubaltsog2021.setImp548( dac.getImp548() );
        gpxDTOCubaltsog2021.setImp549( dac.getImp549() );
        gpxDTOCubaltsog2021.setImp550( dac.getImp550() );
        gpxDTOCubaltsog2021.setCod551( dac.getCod551() );
        gpxDTOCubaltsog2021.setImp552( dac.getImp552() );
        gpxDTOCubaltsog2021.setCod553( dac.getCod553() );
        gpxDTOCubaltsog2021.setImp554( dac.getImp554() );
        gpxDTOCubaltsog2021.setImp561( dac.getImp561() );
        gpxDTOCubaltsog2021.setImp562( dac.getImp562() );
        gpxDTOCubaltsog2021.setImp563( dac.getImp563() );
        gpxDTOCubaltsog2021.setImp564( dac.getImp564() );
        gpxDTOCubaltsog2021.setImp565( dac.getImp565() );
        gpxDTOCubaltsog2021.setImp566( dac.getImp566() );
        // resolveToString is called after every field is set, so it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOCubaltsog2021, dac );

        return gpxDTOCubaltsog2021;
    }

    /**
     * The target comes from cdtMapper.lookup for this DTO and class rather than from a
     * constructor. Every setter below then writes onto that object, so lookup must not return null
     * for a non-null dto.
     */
    @Override
    public GpxDACCubaltsog2021 toDAC(GpxDTOCubaltsog2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubaltsog2021 gpxDACCubaltsog2021 = (GpxDACCubaltsog2021) cdtMapper.lookup( dto, GpxDACCubaltsog2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubaltsog2021 );
        gpxDACCubaltsog2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubaltsog2021.setPkid( dto.getPkid() );
        gpxDACCubaltsog2021.setCRUD( dto.getCRUD() );
        gpxDACCubaltsog2021.setDataIns( dto.getDataIns() );
        gpxDACCubaltsog2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubaltsog2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubaltsog2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubaltsog2021.setCountUpd( dto.getCountUpd() );
        // The parent reference goes back through resolve to a GpxDACCub2021, the reverse of the
        // toCdtDTOPkLite step in toDTO.
        gpxDACCubaltsog2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // The numbered-field list mirrors copyFieldsFromDtoToDac exactly, and resolveCountUpd
        // again runs only after all of them are written.
        gpxDACCubaltsog2021.setCfs536( dto.getCfs536() );
        gpxDACCubaltsog2021.setCod537( dto.getCod537() );
        gpxDACCubaltsog2021.setImp538( dto.getImp538() );
        gpxDACCubaltsog2021.setImp539( dto.getImp539() );
        gpxDACCubaltsog2021.setImp540( dto.getImp540() );
        gpxDACCubaltsog2021.setImp541( dto.getImp541() );
        gpxDACCubaltsog2021.setImp542( dto.getImp542() );
        gpxDACCubaltsog2021.setImp543( dto.getImp543() );
        gpxDACCubaltsog2021.setImp544( dto.getImp544() );
        gpxDACCubaltsog2021.setImp545( dto.getImp545() );
        gpxDACCubaltsog2021.setImp546( dto.getImp546() );
        gpxDACCubaltsog2021.setImp547( dto.getImp547() );
        gpxDACCubaltsog2021.setImp548( dto.getImp548() );
        gpxDACCubaltsog2021.setImp549( dto.getImp549() );
        gpxDACCubaltsog2021.setImp550( dto.getImp550() );
        gpxDACCubaltsog2021.setCod551( dto.getCod551() );
        gpxDACCubaltsog2021.setImp552( dto.getImp552() );
        gpxDACCubaltsog2021.setCod553( dto.getCod553() );
        gpxDACCubaltsog2021.setImp554( dto.getImp554() );
        gpxDACCubaltsog2021.setImp561( dto.getImp561() );
        gpxDACCubaltsog2021.setImp562( dto.getImp562() );
        gpxDACCubaltsog2021.setImp563( dto.getImp563() );
        gpxDACCubaltsog2021.setImp564( dto.getImp564() );
        gpxDACCubaltsog2021.setImp565( dto.getImp565() );
        gpxDACCubaltsog2021.setImp566( dto.getImp566() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubaltsog2021 );

        // The looked-up object is returned, so the caller receives whatever instance lookup
        // supplied.
        return gpxDACCubaltsog2021;
    }
}
