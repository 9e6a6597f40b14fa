/*
 * Converts KrnDACAutorstatidett records, which hold two KrnDACAutorstati references and a
 * DesAzione value, to and from their DTO form. Every bulk method returns null for null input and
 * otherwise calls the single-element method once per element, in input order, so a null element
 * stays null in its slot. The DTO direction calls loadUserLogCache once on the whole batch before
 * converting any element. The DAC direction has no such step. In both single-element methods, the
 * field copy sits between helper calls: proxy resolution runs first, and string or update-count
 * resolution runs last.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstatidett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstatidett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAutorstatidett and KrnDTOAutorstatidett; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAutorstatidettMapperImpl extends KrnAutorstatidettMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory instead of injection. Each is held per
     * instance, so every conversion method of this mapper uses the same two objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOAutorstatidett toDTO(KrnDACAutorstatidett dac) throws WebException {
        // Returning null for a null source is what lets the bulk methods carry null elements
        // through unchanged.
        if ( dac == null ) {
            return null;
        }

        KrnDTOAutorstatidett krnDTOAutorstatidett = new KrnDTOAutorstatidett();

        // resolveProxy receives the fresh empty DTO together with the source. When it returns an
        // object, that object is the result and no field below is copied, so the fresh DTO is
        // dropped. Only a null return leads on to the full field copy.
        KrnDTOAutorstatidett target = (KrnDTOAutorstatidett) cdtMapper.resolveProxy( krnDTOAutorstatidett, dac );
        if ( target != null ) {
            return target;
        }

        // Plain values are copied as they are. The two user ids become user-log DTOs through the
        // cdtMapper instance. The two KrnDACAutorstati references go through the static
        // toCdtDTOPkLite.
        krnDTOAutorstatidett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAutorstatidett.setCRUD( dac.getCRUD() );
        krnDTOAutorstatidett.setPkid( dac.getPkid() );
        krnDTOAutorstatidett.setDataIns( dac.getDataIns() );
        krnDTOAutorstatidett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAutorstatidett.setDataUpd( dac.getDataUpd() );
        krnDTOAutorstatidett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAutorstatidett.setCountUpd( dac.getCountUpd() );
        krnDTOAutorstatidett.setAutorstati( CdtMapper.toCdtDTOPkLite( dac.getAutorstati() ) );
        krnDTOAutorstatidett.setStatoSucc( CdtMapper.toCdtDTOPkLite( dac.getStatoSucc() ) );
        krnDTOAutorstatidett.setDesAzione( dac.getDesAzione() );

        // resolveToString runs after every field of the DTO has been set, so it sees the completed
        // target next to its source.
        CdtMapper.resolveToString( krnDTOAutorstatidett, dac );

        return krnDTOAutorstatidett;
    }

    @Override
    public KrnDTOAutorstatidett[] toDTO(KrnDACAutorstatidett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output is sized to the input before the loop. For input [a, null, b] it ends as
        // [toDTO(a), null, toDTO(b)], and an empty input gives an empty array.
        KrnDTOAutorstatidett[] krnDTOAutorstatidettTmp = new KrnDTOAutorstatidett[dacs.length];
        // loadUserLogCache gets the still-empty output array and the whole input. It therefore
        // runs once per batch, ahead of the per-element toCdtDTOUserLog calls made inside toDTO.
        cdtMapper.loadUserLogCache( krnDTOAutorstatidettTmp, dacs );

        // A for-each gives no index, so i tracks the write slot and stays equal to the element's
        // position in dacs.
        int i = 0;
        for ( KrnDACAutorstatidett krnDACAutorstatidett : dacs ) {
            krnDTOAutorstatidettTmp[i] = toDTO( krnDACAutorstatidett );
            i++;
        }

        return krnDTOAutorstatidettTmp;
    }

    @Override
    public List<KrnDTOAutorstatidett> toDTO(List<KrnDACAutorstatidett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorstatidett> list = new ArrayList<>( dacs.size() );
        // Here loadUserLogCache gets the still-empty list. The list is then filled by add in
        // iteration order, so its final size equals the input size, null entries included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorstatidett krnDACAutorstatidett : dacs ) {
            list.add( toDTO( krnDACAutorstatidett ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAutorstatidett> toDTOList(KrnDACAutorstatidett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutorstatidett> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutorstatidett krnDACAutorstatidett : dacs ) {
            list.add( toDTO( krnDACAutorstatidett ) );
        }

        return list;
    }

    @Override
    public KrnDTOAutorstatidett[] toDTOArray(List<KrnDACAutorstatidett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before iterating, and the list's iteration
        // order decides which slot each result lands in.
        KrnDTOAutorstatidett[] krnDTOAutorstatidettTmp = new KrnDTOAutorstatidett[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAutorstatidettTmp, dacs );

        int i = 0;
        for ( KrnDACAutorstatidett krnDACAutorstatidett : dacs ) {
            krnDTOAutorstatidettTmp[i] = toDTO( krnDACAutorstatidett );
            i++;
        }

        return krnDTOAutorstatidettTmp;
    }

    @Override
    public KrnDACAutorstatidett toDAC(KrnDTOAutorstatidett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target object comes from cdtMapper.lookup rather than a constructor, and every
        // setter below writes into whatever object lookup returned.
        KrnDACAutorstatidett krnDACAutorstatidett = cdtMapper.lookup( dto, KrnDACAutorstatidett.class );

        // resolveFakeProxy runs before any field is copied. Any field it sets that is also
        // assigned below ends up with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACAutorstatidett );

        krnDACAutorstatidett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAutorstatidett.setPkid( dto.getPkid() );
        krnDACAutorstatidett.setCRUD( dto.getCRUD() );
        krnDACAutorstatidett.setDataIns( dto.getDataIns() );
        krnDACAutorstatidett.setDataUpd( dto.getDataUpd() );
        // User ids are turned back into Long values through cdtMapper.resolve, and both state
        // references are resolved to KrnDACAutorstati objects.
        krnDACAutorstatidett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAutorstatidett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAutorstatidett.setCountUpd( dto.getCountUpd() );
        krnDACAutorstatidett.setAutorstati( cdtMapper.resolve( dto.getAutorstati(), KrnDACAutorstati.class ) );
        krnDACAutorstatidett.setStatoSucc( cdtMapper.resolve( dto.getStatoSucc(), KrnDACAutorstati.class ) );
        krnDACAutorstatidett.setDesAzione( dto.getDesAzione() );

        // resolveCountUpd runs after setCountUpd, so it works on the countUpd value just taken
        // from the DTO.
        CdtMapper.resolveCountUpd( dto, krnDACAutorstatidett );

        return krnDACAutorstatidett;
    }

    @Override
    public KrnDACAutorstatidett[] toDAC(KrnDTOAutorstatidett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no batch step runs before this loop. Each element goes through
        // toDAC on its own, and a null element comes back as null in the same slot.
        KrnDACAutorstatidett[] krnDACAutorstatidettTmp = new KrnDACAutorstatidett[dtos.length];

        int i = 0;
        for ( KrnDTOAutorstatidett krnDTOAutorstatidett : dtos ) {
            krnDACAutorstatidettTmp[i] = toDAC( krnDTOAutorstatidett );
            i++;
        }

        return krnDACAutorstatidettTmp;
    }

    @Override
    public List<KrnDACAutorstatidett> toDAC(List<KrnDTOAutorstatidett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The output keeps input order and size. An empty list yields an empty list.
        List<KrnDACAutorstatidett> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAutorstatidett krnDTOAutorstatidett : dtos ) {
            list.add( toDAC( krnDTOAutorstatidett ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAutorstatidett> toDACList(KrnDTOAutorstatidett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutorstatidett> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAutorstatidett krnDTOAutorstatidett : dtos ) {
            list.add( toDAC( krnDTOAutorstatidett ) );
        }

        return list;
    }

    @Override
    public KrnDACAutorstatidett[] toDACArray(List<KrnDTOAutorstatidett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutorstatidett[] krnDACAutorstatidettTmp = new KrnDACAutorstatidett[dtos.size()];

        int i = 0;
        for ( KrnDTOAutorstatidett krnDTOAutorstatidett : dtos ) {
            krnDACAutorstatidettTmp[i] = toDAC( krnDTOAutorstatidett );
            i++;
        }

        return krnDACAutorstatidettTmp;
    }

    @Override
    public KrnDACAutorstatidett copyFieldsFromDtoToDac(KrnDTOAutorstatidett dto, KrnDACAutorstatidett dac) throws WebException {
        // A null dto returns null rather than the passed dac, and dac is left untouched.
        if ( dto == null ) {
            return null;
        }

        // Same steps as toDAC, but they write into the caller's dac instead of one from lookup.
        // dac must be non-null whenever dto is, because its setters are called directly. The same
        // instance is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAutorstati( cdtMapper.resolve( dto.getAutorstati(), KrnDACAutorstati.class ) );
        dac.setStatoSucc( cdtMapper.resolve( dto.getStatoSucc(), KrnDACAutorstati.class ) );
        dac.setDesAzione( dto.getDesAzione() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
