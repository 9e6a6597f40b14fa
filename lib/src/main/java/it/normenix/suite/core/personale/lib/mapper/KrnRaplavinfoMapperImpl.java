/*
 * Maps KrnDACRaplavinfo to KrnDTORaplavinfo and back, with array and list overloads that each
 * delegate to the single-object method. Going to the DTO, a new object is offered to
 * cdtMapper.resolveProxy first, and a non-null answer is returned instead of copying fields.
 * Otherwise scalars are copied, user ids become user-log DTOs, and raplav, quadrprest and
 * tpgrgiust become lite PK DTOs before resolveToString. Going to the DAC, the target comes from
 * cdtMapper.lookup, or is the caller's dac in copyFieldsFromDtoToDac. It passes through
 * resolveFakeProxy, receives the copies, and ends with resolveCountUpd. loadUserLogCache runs once
 * per batch, and only in the DTO direction.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTORaplavinfo;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACRaplavinfo and KrnDTORaplavinfo: the attendance data of an employment relation; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnRaplavinfoMapperImpl extends KrnRaplavinfoMapper {

    /**
     * These helper mappers are obtained from MapStruct's factory once per instance, and every
     * method below shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The array and list overloads delegate here per element, so a null source yields a null entry
     * in their output.
     */
    @Override
    public KrnDTORaplavinfo toDTO(KrnDACRaplavinfo dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTORaplavinfo krnDTORaplavinfo = new KrnDTORaplavinfo();

        // The new DTO must exist before this call, which receives it. When the call returns
        // non-null, that object is returned and nothing below runs for this source.
        KrnDTORaplavinfo target = cdtMapper.resolveProxy( krnDTORaplavinfo, dac );
        if ( target != null ) {
            return target;
        }

        krnDTORaplavinfo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTORaplavinfo.setCRUD( dac.getCRUD() );
        krnDTORaplavinfo.setPkid( dac.getPkid() );
        krnDTORaplavinfo.setDataIns( dac.getDataIns() );
        // User ids go through the instance method toCdtDTOUserLog, while the three references
        // below use the static toCdtDTOPkLite.
        krnDTORaplavinfo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTORaplavinfo.setDataUpd( dac.getDataUpd() );
        krnDTORaplavinfo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTORaplavinfo.setCountUpd( dac.getCountUpd() );
        krnDTORaplavinfo.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTORaplavinfo.setQuadrprest( CdtMapper.toCdtDTOPkLite( dac.getQuadrprest() ) );
        krnDTORaplavinfo.setTpgrgiust( CdtMapper.toCdtDTOPkLite( dac.getTpgrgiust() ) );
        krnDTORaplavinfo.setDtaInizio( dac.getDtaInizio() );
        krnDTORaplavinfo.setDtaFine( dac.getDtaFine() );

        // Called last, once the DTO carries every copied field.
        CdtMapper.resolveToString( krnDTORaplavinfo, dac );

        return krnDTORaplavinfo;
    }

    /**
     * Result length equals input length. For {x, null}, the result is {toDTO(x), null}, and an
     * empty array gives an empty array.
     */
    @Override
    public KrnDTORaplavinfo[] toDTO(KrnDACRaplavinfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTORaplavinfo[] krnDTORaplavinfoTmp = new KrnDTORaplavinfo[dacs.length];
        // Receives the unfilled result and all sources once, before the loop issues any
        // per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( krnDTORaplavinfoTmp, dacs );

        // The manual counter keeps each result at the same index as its source.
        int i = 0;
        for ( KrnDACRaplavinfo krnDACRaplavinfo : dacs ) {
            krnDTORaplavinfoTmp[i] = toDTO( krnDACRaplavinfo );
            i++;
        }

        return krnDTORaplavinfoTmp;
    }

    /**
     * Same steps as the array overload, but with an ArrayList presized to dacs.size(); order and
     * null entries are preserved.
     */
    @Override
    public List<KrnDTORaplavinfo> toDTO(List<KrnDACRaplavinfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTORaplavinfo> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACRaplavinfo krnDACRaplavinfo : dacs ) {
            list.add( toDTO( krnDACRaplavinfo ) );
        }

        return list;
    }

    /**
     * Array in, list out, with one loadUserLogCache call ahead of the loop, as in the other
     * DTO-direction overloads.
     */
    @Override
    public List<KrnDTORaplavinfo> toDTOList(KrnDACRaplavinfo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTORaplavinfo> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACRaplavinfo krnDACRaplavinfo : dacs ) {
            list.add( toDTO( krnDACRaplavinfo ) );
        }

        return list;
    }

    @Override
    public KrnDTORaplavinfo[] toDTOArray(List<KrnDACRaplavinfo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Every slot starts null until the loop assigns it, and loadUserLogCache is called before
        // that happens.
        KrnDTORaplavinfo[] krnDTORaplavinfoTmp = new KrnDTORaplavinfo[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTORaplavinfoTmp, dacs );

        int i = 0;
        for ( KrnDACRaplavinfo krnDACRaplavinfo : dacs ) {
            krnDTORaplavinfoTmp[i] = toDTO( krnDACRaplavinfo );
            i++;
        }

        return krnDTORaplavinfoTmp;
    }

    /**
     * There is no proxy short-circuit here: the object from lookup is always filled and returned.
     */
    @Override
    public KrnDACRaplavinfo toDAC(KrnDTORaplavinfo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The looked-up instance is modified in place, so each setter below overwrites the
        // existing value of its field.
        KrnDACRaplavinfo krnDACRaplavinfo = cdtMapper.lookup( dto, KrnDACRaplavinfo.class );

        // Runs before the copies, so any field it sets that is also copied below ends with the
        // DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACRaplavinfo );

        krnDACRaplavinfo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACRaplavinfo.setPkid( dto.getPkid() );
        krnDACRaplavinfo.setCRUD( dto.getCRUD() );
        krnDACRaplavinfo.setDataIns( dto.getDataIns() );
        krnDACRaplavinfo.setDataUpd( dto.getDataUpd() );
        // User-log DTOs resolve back to Long ids, and raplav, quadrprest and tpgrgiust resolve to
        // GpxDACRaplav, KrnDACQuadrprest and GpxDACTpgrgiust.
        krnDACRaplavinfo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACRaplavinfo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACRaplavinfo.setCountUpd( dto.getCountUpd() );
        krnDACRaplavinfo.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACRaplavinfo.setQuadrprest( cdtMapper.resolve( dto.getQuadrprest(), KrnDACQuadrprest.class ) );
        krnDACRaplavinfo.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );
        krnDACRaplavinfo.setDtaInizio( dto.getDtaInizio() );
        krnDACRaplavinfo.setDtaFine( dto.getDtaFine() );

        // Runs after countUpd and every other field have been copied from the DTO.
        CdtMapper.resolveCountUpd( dto, krnDACRaplavinfo );

        return krnDACRaplavinfo;
    }

    /**
     * Array in, array out, one toDAC call per element with positions preserved; no
     * loadUserLogCache call is made in this direction.
     */
    @Override
    public KrnDACRaplavinfo[] toDAC(KrnDTORaplavinfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACRaplavinfo[] krnDACRaplavinfoTmp = new KrnDACRaplavinfo[dtos.length];

        int i = 0;
        for ( KrnDTORaplavinfo krnDTORaplavinfo : dtos ) {
            krnDACRaplavinfoTmp[i] = toDAC( krnDTORaplavinfo );
            i++;
        }

        return krnDACRaplavinfoTmp;
    }

    @Override
    public List<KrnDACRaplavinfo> toDAC(List<KrnDTORaplavinfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // ArrayList presized to dtos.size(), filled in source order.
        List<KrnDACRaplavinfo> list = new ArrayList<>( dtos.size() );
        for ( KrnDTORaplavinfo krnDTORaplavinfo : dtos ) {
            list.add( toDAC( krnDTORaplavinfo ) );
        }

        return list;
    }

    @Override
    public List<KrnDACRaplavinfo> toDACList(KrnDTORaplavinfo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACRaplavinfo> list = new ArrayList<>( dtos.length );
        for ( KrnDTORaplavinfo krnDTORaplavinfo : dtos ) {
            list.add( toDAC( krnDTORaplavinfo ) );
        }

        return list;
    }

    @Override
    public KrnDACRaplavinfo[] toDACArray(List<KrnDTORaplavinfo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size(). The counter i follows the loop, so entry i comes from the i-th
        // DTO.
        KrnDACRaplavinfo[] krnDACRaplavinfoTmp = new KrnDACRaplavinfo[dtos.size()];

        int i = 0;
        for ( KrnDTORaplavinfo krnDTORaplavinfo : dtos ) {
            krnDACRaplavinfoTmp[i] = toDAC( krnDTORaplavinfo );
            i++;
        }

        return krnDACRaplavinfoTmp;
    }

    /**
     * Copies into the caller's dac rather than a looked-up one, in the same order as toDAC. A null
     * dto returns null and leaves dac unchanged.
     */
    @Override
    public KrnDACRaplavinfo copyFieldsFromDtoToDac(KrnDTORaplavinfo dto, KrnDACRaplavinfo dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setQuadrprest( cdtMapper.resolve( dto.getQuadrprest(), KrnDACQuadrprest.class ) );
        dac.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );

        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the very dac that was passed in, now overwritten.
        return dac;
    }
}
