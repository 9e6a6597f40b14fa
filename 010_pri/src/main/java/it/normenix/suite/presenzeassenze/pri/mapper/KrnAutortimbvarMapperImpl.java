/*
 * Converts KrnDACAutortimbvar records to and from KrnDTOAutortimbvar. Each record refers to one
 * KrnDACAutortimb and two KrnDACAutorstati entries (statoold and statonew) and carries a
 * FlgAutomatico value. Single-element methods copy field by field between helper calls on
 * CdtMapper. Each bulk method returns null for null input and otherwise converts element by
 * element in order. Only the DTO direction calls loadUserLogCache once for the whole batch before
 * the loop.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimbvar;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimbvar;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAutortimbvar and KrnDTOAutortimbvar; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAutortimbvarMapperImpl extends KrnAutortimbvarMapper {

    /**
     * Both helpers are fetched from MapStruct's Mappers factory when the mapper is created and are
     * reused by every conversion it performs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOAutortimbvar toDTO(KrnDACAutortimbvar dac) throws WebException {
        // A null source gives null, which keeps null elements in place in the bulk methods.
        if ( dac == null ) {
            return null;
        }

        KrnDTOAutortimbvar krnDTOAutortimbvar = new KrnDTOAutortimbvar();

        // A non-null result from resolveProxy is returned directly and skips the whole field copy
        // below. Only a null result leads to the freshly built DTO being filled.
        KrnDTOAutortimbvar target = (KrnDTOAutortimbvar) cdtMapper.resolveProxy( krnDTOAutortimbvar, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAutortimbvar.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAutortimbvar.setCRUD( dac.getCRUD() );
        krnDTOAutortimbvar.setPkid( dac.getPkid() );
        krnDTOAutortimbvar.setDataIns( dac.getDataIns() );
        krnDTOAutortimbvar.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAutortimbvar.setDataUpd( dac.getDataUpd() );
        krnDTOAutortimbvar.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAutortimbvar.setCountUpd( dac.getCountUpd() );
        // autortimb, statoold and statonew go through the static toCdtDTOPkLite, while
        // flgAutomatico is copied as it is.
        krnDTOAutortimbvar.setAutortimb( CdtMapper.toCdtDTOPkLite( dac.getAutortimb() ) );
        krnDTOAutortimbvar.setStatoold( CdtMapper.toCdtDTOPkLite( dac.getStatoold() ) );
        krnDTOAutortimbvar.setStatonew( CdtMapper.toCdtDTOPkLite( dac.getStatonew() ) );
        krnDTOAutortimbvar.setFlgAutomatico( dac.getFlgAutomatico() );

        // resolveToString is the last step, so it runs on a DTO that already holds every copied
        // field.
        CdtMapper.resolveToString( krnDTOAutortimbvar, dac );

        return krnDTOAutortimbvar;
    }

    @Override
    public KrnDTOAutortimbvar[] toDTO(KrnDACAutortimbvar[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input up front. An input of [a, null] yields [toDTO(a), null], and an empty
        // input yields an empty array.
        KrnDTOAutortimbvar[] krnDTOAutortimbvarTmp = new KrnDTOAutortimbvar[dacs.length];
        // loadUserLogCache runs once with the empty output and the full input, before any
        // toCdtDTOUserLog call made by the per-element toDTO.
        cdtMapper.loadUserLogCache( krnDTOAutortimbvarTmp, dacs );

        int i = 0;
        for ( KrnDACAutortimbvar krnDACAutortimbvar : dacs ) {
            krnDTOAutortimbvarTmp[i] = toDTO( krnDACAutortimbvar );
            i++;
        }

        return krnDTOAutortimbvarTmp;
    }

    @Override
    public List<KrnDTOAutortimbvar> toDTO(List<KrnDACAutortimbvar> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutortimbvar> list = new ArrayList<>( dacs.size() );
        // Same batch step as the array overload, run before the first add. The result has one
        // entry per input, null entries included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutortimbvar krnDACAutortimbvar : dacs ) {
            list.add( toDTO( krnDACAutortimbvar ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAutortimbvar> toDTOList(KrnDACAutortimbvar[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAutortimbvar> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAutortimbvar krnDACAutortimbvar : dacs ) {
            list.add( toDTO( krnDACAutortimbvar ) );
        }

        return list;
    }

    @Override
    public KrnDTOAutortimbvar[] toDTOArray(List<KrnDACAutortimbvar> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAutortimbvar[] krnDTOAutortimbvarTmp = new KrnDTOAutortimbvar[dacs.size()];
        // The batch step precedes conversion, and i assigns slots in the list's iteration order.
        cdtMapper.loadUserLogCache( krnDTOAutortimbvarTmp, dacs );

        int i = 0;
        for ( KrnDACAutortimbvar krnDACAutortimbvar : dacs ) {
            krnDTOAutortimbvarTmp[i] = toDTO( krnDACAutortimbvar );
            i++;
        }

        return krnDTOAutortimbvarTmp;
    }

    @Override
    public KrnDACAutortimbvar toDAC(KrnDTOAutortimbvar dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup on the DTO, and every setter below writes into that
        // object.
        KrnDACAutortimbvar krnDACAutortimbvar = cdtMapper.lookup( dto, KrnDACAutortimbvar.class );

        // resolveFakeProxy runs before the copy, so any field it sets that is also assigned below
        // ends up with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACAutortimbvar );

        krnDACAutortimbvar.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAutortimbvar.setPkid( dto.getPkid() );
        krnDACAutortimbvar.setCRUD( dto.getCRUD() );
        krnDACAutortimbvar.setDataIns( dto.getDataIns() );
        krnDACAutortimbvar.setDataUpd( dto.getDataUpd() );
        krnDACAutortimbvar.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAutortimbvar.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAutortimbvar.setCountUpd( dto.getCountUpd() );
        // autortimb is resolved to KrnDACAutortimb, and statoold and statonew are both resolved to
        // KrnDACAutorstati. User ids are resolved to Long.
        krnDACAutortimbvar.setAutortimb( cdtMapper.resolve( dto.getAutortimb(), KrnDACAutortimb.class ) );
        krnDACAutortimbvar.setStatoold( cdtMapper.resolve( dto.getStatoold(), KrnDACAutorstati.class ) );
        krnDACAutortimbvar.setStatonew( cdtMapper.resolve( dto.getStatonew(), KrnDACAutorstati.class ) );
        krnDACAutortimbvar.setFlgAutomatico( dto.getFlgAutomatico() );

        // Called after setCountUpd, so resolveCountUpd acts on the countUpd value copied from the
        // DTO.
        CdtMapper.resolveCountUpd( dto, krnDACAutortimbvar );

        return krnDACAutortimbvar;
    }

    @Override
    public KrnDACAutortimbvar[] toDAC(KrnDTOAutortimbvar[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No batch step here. Each element is converted on its own, and null elements stay null at
        // their index.
        KrnDACAutortimbvar[] krnDACAutortimbvarTmp = new KrnDACAutortimbvar[dtos.length];

        int i = 0;
        for ( KrnDTOAutortimbvar krnDTOAutortimbvar : dtos ) {
            krnDACAutortimbvarTmp[i] = toDAC( krnDTOAutortimbvar );
            i++;
        }

        return krnDACAutortimbvarTmp;
    }

    @Override
    public List<KrnDACAutortimbvar> toDAC(List<KrnDTOAutortimbvar> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutortimbvar> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAutortimbvar krnDTOAutortimbvar : dtos ) {
            list.add( toDAC( krnDTOAutortimbvar ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAutortimbvar> toDACList(KrnDTOAutortimbvar[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAutortimbvar> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAutortimbvar krnDTOAutortimbvar : dtos ) {
            list.add( toDAC( krnDTOAutortimbvar ) );
        }

        return list;
    }

    @Override
    public KrnDACAutortimbvar[] toDACArray(List<KrnDTOAutortimbvar> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAutortimbvar[] krnDACAutortimbvarTmp = new KrnDACAutortimbvar[dtos.size()];

        int i = 0;
        for ( KrnDTOAutortimbvar krnDTOAutortimbvar : dtos ) {
            krnDACAutortimbvarTmp[i] = toDAC( krnDTOAutortimbvar );
            i++;
        }

        return krnDACAutortimbvarTmp;
    }

    @Override
    public KrnDACAutortimbvar copyFieldsFromDtoToDac(KrnDTOAutortimbvar dto, KrnDACAutortimbvar dac) throws WebException {
        // A null dto returns null instead of the given dac, which stays unchanged.
        if ( dto == null ) {
            return null;
        }

        // Same sequence as toDAC, but it writes into the caller's dac and returns that instance.
        // dac must be non-null whenever dto is, because its setters are called directly.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAutortimb( cdtMapper.resolve( dto.getAutortimb(), KrnDACAutortimb.class ) );
        dac.setStatoold( cdtMapper.resolve( dto.getStatoold(), KrnDACAutorstati.class ) );
        dac.setStatonew( cdtMapper.resolve( dto.getStatonew(), KrnDACAutorstati.class ) );
        dac.setFlgAutomatico( dto.getFlgAutomatico() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
