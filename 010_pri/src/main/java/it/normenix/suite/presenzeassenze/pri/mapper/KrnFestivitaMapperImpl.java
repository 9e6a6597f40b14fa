/*
 * Turns KrnDACFestivita records into KrnDTOFestivita objects and back, one at a time or in arrays
 * and lists. Each collection method allocates a result of the input's size and passes every
 * element to the single-object toDTO or toDAC, so element order and null elements carry through
 * unchanged. Towards the DTO, the resolveProxy check runs first and can stand in for the whole
 * copy. Towards the DAC, the instance comes from lookup, and resolveCountUpd runs after every
 * field is set.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFestivita;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACFestivita and KrnDTOFestivita; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnFestivitaMapperImpl extends KrnFestivitaMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is built, and shared by every
     * method below for user logs, references, proxies and the countUpd step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOFestivita toDTO(KrnDACFestivita dac) throws WebException {
        // A null record maps to null, so a null element of an array or list comes out as null at
        // the same position in the collection methods.
        if ( dac == null ) {
            return null;
        }

        KrnDTOFestivita krnDTOFestivita = new KrnDTOFestivita();

        // The empty DTO and its source go to resolveProxy first. A non-null result is returned as
        // it is, and none of the copies below, including resolveToString, are applied to it.
        KrnDTOFestivita target = (KrnDTOFestivita) cdtMapper.resolveProxy( krnDTOFestivita, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOFestivita.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOFestivita.setCRUD( dac.getCRUD() );
        krnDTOFestivita.setPkid( dac.getPkid() );
        krnDTOFestivita.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance method, while stato and sede below go
        // through the static toCdtDTOPkLite.
        krnDTOFestivita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOFestivita.setDataUpd( dac.getDataUpd() );
        krnDTOFestivita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOFestivita.setCountUpd( dac.getCountUpd() );
        krnDTOFestivita.setCodValidita( dac.getCodValidita() );
        krnDTOFestivita.setFlgSemifestivo( dac.getFlgSemifestivo() );
        krnDTOFestivita.setDtaFesta( dac.getDtaFesta() );
        krnDTOFestivita.setDesFesta( dac.getDesFesta() );
        // toDAC turns these two back into TerDACStati and GpxDACSede through resolve.
        krnDTOFestivita.setStato( CdtMapper.toCdtDTOPkLite( dac.getStato() ) );
        krnDTOFestivita.setSede( CdtMapper.toCdtDTOPkLite( dac.getSede() ) );

        // This runs last, so it sees the completed DTO next to its source.
        CdtMapper.resolveToString( krnDTOFestivita, dac );

        return krnDTOFestivita;
    }

    @Override
    public KrnDTOFestivita[] toDTO(KrnDACFestivita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has the input's length and is filled by the index i; for example, a source of
        // {a, null, c} gives {toDTO(a), null, toDTO(c)}.
        KrnDTOFestivita[] krnDTOFestivitaTmp = new KrnDTOFestivita[dacs.length];
        // This is called once, with the still-empty result and all the sources, before the loop in
        // which each toDTO converts the user ids. The DAC-direction collection methods make no
        // such call.
        cdtMapper.loadUserLogCache( krnDTOFestivitaTmp, dacs );

        int i = 0;
        for ( KrnDACFestivita krnDACFestivita : dacs ) {
            krnDTOFestivitaTmp[i] = toDTO( krnDACFestivita );
            i++;
        }

        return krnDTOFestivitaTmp;
    }

    @Override
    public List<KrnDTOFestivita> toDTO(List<KrnDACFestivita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size. An empty source returns an empty list; only a
        // null source returns null.
        List<KrnDTOFestivita> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFestivita krnDACFestivita : dacs ) {
            list.add( toDTO( krnDACFestivita ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOFestivita> toDTOList(KrnDACFestivita[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOFestivita> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACFestivita krnDACFestivita : dacs ) {
            list.add( toDTO( krnDACFestivita ) );
        }

        return list;
    }

    @Override
    public KrnDTOFestivita[] toDTOArray(List<KrnDACFestivita> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOFestivita[] krnDTOFestivitaTmp = new KrnDTOFestivita[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOFestivitaTmp, dacs );

        int i = 0;
        for ( KrnDACFestivita krnDACFestivita : dacs ) {
            krnDTOFestivitaTmp[i] = toDTO( krnDACFestivita );
            i++;
        }

        return krnDTOFestivitaTmp;
    }

    @Override
    public KrnDACFestivita toDAC(KrnDTOFestivita dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup decides which DAC instance is filled. Any field without a setter below keeps
        // whatever that instance already held.
        KrnDACFestivita krnDACFestivita = cdtMapper.lookup( dto, KrnDACFestivita.class );

        // This runs before the copies, so any field it touches that is also set below ends up with
        // the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACFestivita );

        krnDACFestivita.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACFestivita.setPkid( dto.getPkid() );
        krnDACFestivita.setCRUD( dto.getCRUD() );
        krnDACFestivita.setDataIns( dto.getDataIns() );
        krnDACFestivita.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to Long ids.
        krnDACFestivita.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACFestivita.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACFestivita.setCountUpd( dto.getCountUpd() );
        krnDACFestivita.setCodValidita( dto.getCodValidita() );
        krnDACFestivita.setFlgSemifestivo( dto.getFlgSemifestivo() );
        krnDACFestivita.setDtaFesta( dto.getDtaFesta() );
        krnDACFestivita.setDesFesta( dto.getDesFesta() );
        krnDACFestivita.setStato( cdtMapper.resolve( dto.getStato(), TerDACStati.class ) );
        krnDACFestivita.setSede( cdtMapper.resolve( dto.getSede(), GpxDACSede.class ) );

        // This runs after setCountUpd, so whatever it changes is not overwritten by the setters
        // above.
        CdtMapper.resolveCountUpd( dto, krnDACFestivita );

        return krnDACFestivita;
    }

    @Override
    public KrnDACFestivita[] toDAC(KrnDTOFestivita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element goes straight to toDAC, with no loadUserLogCache call, and a null element
        // stays null at its index.
        KrnDACFestivita[] krnDACFestivitaTmp = new KrnDACFestivita[dtos.length];

        int i = 0;
        for ( KrnDTOFestivita krnDTOFestivita : dtos ) {
            krnDACFestivitaTmp[i] = toDAC( krnDTOFestivita );
            i++;
        }

        return krnDACFestivitaTmp;
    }

    @Override
    public List<KrnDACFestivita> toDAC(List<KrnDTOFestivita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element runs its own lookup, so the list holds one DAC per DTO, in source order.
        List<KrnDACFestivita> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOFestivita krnDTOFestivita : dtos ) {
            list.add( toDAC( krnDTOFestivita ) );
        }

        return list;
    }

    @Override
    public List<KrnDACFestivita> toDACList(KrnDTOFestivita[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACFestivita> list = new ArrayList<>( dtos.length );
        for ( KrnDTOFestivita krnDTOFestivita : dtos ) {
            list.add( toDAC( krnDTOFestivita ) );
        }

        return list;
    }

    @Override
    public KrnDACFestivita[] toDACArray(List<KrnDTOFestivita> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACFestivita[] krnDACFestivitaTmp = new KrnDACFestivita[dtos.size()];

        int i = 0;
        for ( KrnDTOFestivita krnDTOFestivita : dtos ) {
            krnDACFestivitaTmp[i] = toDAC( krnDTOFestivita );
            i++;
        }

        return krnDACFestivitaTmp;
    }

    @Override
    public KrnDACFestivita copyFieldsFromDtoToDac(KrnDTOFestivita dto, KrnDACFestivita dac) throws WebException {
        // A null dto returns null and leaves dac untouched, so a caller that uses the return value
        // gets null rather than dac.
        if ( dto == null ) {
            return null;
        }

        // dac must not be null, because the setters dereference it without a check. Unlike toDAC,
        // no lookup runs: the caller's instance is filled in place and returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodValidita( dto.getCodValidita() );
        dac.setFlgSemifestivo( dto.getFlgSemifestivo() );
        dac.setDtaFesta( dto.getDtaFesta() );
        dac.setDesFesta( dto.getDesFesta() );
        dac.setStato( cdtMapper.resolve( dto.getStato(), TerDACStati.class ) );
        dac.setSede( cdtMapper.resolve( dto.getSede(), GpxDACSede.class ) );

        // This is the same final step as toDAC, so the two paths fill a DAC alike apart from where
        // the instance comes from.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
