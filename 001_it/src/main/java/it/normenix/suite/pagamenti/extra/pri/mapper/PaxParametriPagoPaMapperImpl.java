/*
 * Converts PagoPA parameter records between the data-access type PaxDACParametriPagoPa and the
 * transfer type PaxDTOParametriPagoPa, one at a time or as arrays and lists. The DAC-to-DTO path
 * first offers the new DTO to cdtMapper.resolveProxy and returns that result when it is non-null;
 * otherwise it copies every field, turns user ids into user-log DTOs and ends with
 * resolveToString. Collection variants in that direction call loadUserLogCache on the whole batch
 * before converting each element through the single-object toDTO. The DTO-to-DAC path gets its
 * target from cdtMapper.lookup, or uses the one the caller passes to copyFieldsFromDtoToDac. It
 * copies fields, skips null boxed flags and finishes with resolveCountUpd.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.PaxDTOParametriPagoPa;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PaxParametriPagoPaMapperImpl extends PaxParametriPagoPaMapper {

    /**
     * Shared helper that every conversion uses for proxy resolution, user-log conversion, DAC
     * lookup, batch caching and the final resolve steps; each mapper instance gets its own
     * reference through MapStruct's Mappers.getMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions (toMsgDTOContainer and
     * toMsgDacContainer), so messages pass through this mapper rather than being assigned
     * directly.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PaxDTOParametriPagoPa toDTO(PaxDACParametriPagoPa dac) throws WebException {
        // A null input gives null instead of throwing; every method in this class follows this
        // rule, so null elements in a collection become null entries.
        if ( dac == null ) {
            return null;
        }

        PaxDTOParametriPagoPa paxDTOParametriPagoPa = new PaxDTOParametriPagoPa();

        // The freshly built DTO and the source go to resolveProxy; a non-null answer is returned
        // as-is, and then none of the field copies below nor resolveToString run for this record.
        PaxDTOParametriPagoPa target = (PaxDTOParametriPagoPa) cdtMapper.resolveProxy( paxDTOParametriPagoPa, dac );
        if ( target != null ) {
            return target;
        }

        paxDTOParametriPagoPa.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        paxDTOParametriPagoPa.setCRUD( dac.getCRUD() );
        paxDTOParametriPagoPa.setPkid( dac.getPkid() );
        paxDTOParametriPagoPa.setDataIns( dac.getDataIns() );
        // User ids are not copied raw; cdtMapper turns each into a user-log DTO. The collection
        // variants have already called loadUserLogCache with the whole batch before this
        // per-element step runs.
        paxDTOParametriPagoPa.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        paxDTOParametriPagoPa.setDataUpd( dac.getDataUpd() );
        paxDTOParametriPagoPa.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        paxDTOParametriPagoPa.setCountUpd( dac.getCountUpd() );
        paxDTOParametriPagoPa.setStampaPagoPaRidModalita( dac.getStampaPagoPaRidModalita() );
        paxDTOParametriPagoPa.setFlgCalcoloChiaviEsterno( dac.getFlgCalcoloChiaviEsterno() );
        paxDTOParametriPagoPa.setFlgUsaAnonimoSeCfNull( dac.isFlgUsaAnonimoSeCfNull() );
        paxDTOParametriPagoPa.setFlgStampaDiProva( dac.isFlgStampaDiProva() );
        paxDTOParametriPagoPa.setFlgStampaSenzaBollettino( dac.isFlgStampaSenzaBollettino() );
        paxDTOParametriPagoPa.setFlgEsportaDettagliCodBilancio( dac.getFlgEsportaDettagliCodBilancio() );
        paxDTOParametriPagoPa.setAutorizzazionePostale( dac.getAutorizzazionePostale() );
        paxDTOParametriPagoPa.setContoCorrentePostale( dac.getContoCorrentePostale() );
        paxDTOParametriPagoPa.setIntestatarioCCParte2( dac.getIntestatarioCCParte2() );
        paxDTOParametriPagoPa.setIntestatarioCCParte1( dac.getIntestatarioCCParte1() );
        paxDTOParametriPagoPa.setAuxDigitMode( dac.getAuxDigitMode() );
        paxDTOParametriPagoPa.setCodiceCanale( dac.getCodiceCanale() );
        paxDTOParametriPagoPa.setGln( dac.getGln() );
        paxDTOParametriPagoPa.setErrorEmail( dac.getErrorEmail() );
        paxDTOParametriPagoPa.setFlgBypassInvocazioneWs( dac.isFlgBypassInvocazioneWs() );
        paxDTOParametriPagoPa.setDes( dac.getDes() );
        paxDTOParametriPagoPa.setUrlWSDL( dac.getUrlWSDL() );
        paxDTOParametriPagoPa.setCodiceIPA( dac.getCodiceIPA() );
        paxDTOParametriPagoPa.setAppPrefix( dac.getAppPrefix() );
        paxDTOParametriPagoPa.setCodiceServizio( dac.getCodiceServizio() );
        paxDTOParametriPagoPa.setCodServizio( dac.getCodServizio() );
        paxDTOParametriPagoPa.setAppCode( dac.getAppCode() );
        paxDTOParametriPagoPa.setCodiceTipoDebito( dac.getCodiceTipoDebito() );
        paxDTOParametriPagoPa.setFlgSistemaVenis( dac.isFlgSistemaVenis() );
        paxDTOParametriPagoPa.setCodiceTipoDebitoSecondario( dac.getCodiceTipoDebitoSecondario() );
        paxDTOParametriPagoPa.setCodiceIPASecondario( dac.getCodiceIPASecondario() );
        paxDTOParametriPagoPa.setGgScadenzaPagabilita( dac.getGgScadenzaPagabilita() );
        paxDTOParametriPagoPa.setFlgScadenzaPagabilita( dac.isFlgScadenzaPagabilita() );

        // Runs after all fields are set and gets both objects; it is reached only when
        // resolveProxy returned null.
        CdtMapper.resolveToString( paxDTOParametriPagoPa, dac );

        return paxDTOParametriPagoPa;
    }

    @Override
    public PaxDTOParametriPagoPa[] toDTO(PaxDACParametriPagoPa[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result array has the same length as the input, and element order is kept: entry k
        // comes from dacs[k].
        PaxDTOParametriPagoPa[] result = new PaxDTOParametriPagoPa[dacs.length];
        // Called with the still-empty result and the full source before the loop, so it sees every
        // input record before any single conversion starts.
        cdtMapper.loadUserLogCache( result, dacs );
        // Manual write index kept in step with the for-each; after n iterations it equals n, the
        // array length.
        int i32 = 0;
        for ( PaxDACParametriPagoPa paxDACParametriPagoPa : dacs ) {
            result[i32] = toDTO( paxDACParametriPagoPa );
            i32++;
        }

        return result;
    }

    @Override
    public List<PaxDTOParametriPagoPa> toDTO(List<PaxDACParametriPagoPa> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the input size; elements are appended in iteration order, so the
        // output list mirrors the input one-to-one.
        List<PaxDTOParametriPagoPa> list16 = new ArrayList<PaxDTOParametriPagoPa>( dacs.size() );
        cdtMapper.loadUserLogCache( list16, dacs );
        for ( PaxDACParametriPagoPa paxDACParametriPagoPa : dacs ) {
            list16.add( toDTO( paxDACParametriPagoPa ) );
        }

        return list16;
    }

    @Override
    public List<PaxDTOParametriPagoPa> toDTOList(PaxDACParametriPagoPa[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same batch-then-element pattern as the array overload, but the result is collected into
        // a list sized from the array length.
        List<PaxDTOParametriPagoPa> list16 = new ArrayList<PaxDTOParametriPagoPa>( dacs.length );
        cdtMapper.loadUserLogCache( list16, dacs );
        for ( PaxDACParametriPagoPa paxDACParametriPagoPa : dacs ) {
            list16.add( toDTO( paxDACParametriPagoPa ) );
        }

        return list16;
    }

    @Override
    public PaxDTOParametriPagoPa[] toDTOArray(List<PaxDACParametriPagoPa> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List input, array output: the size comes from dacs.size() and the index advances once
        // per element, so the array is filled exactly.
        PaxDTOParametriPagoPa[] result = new PaxDTOParametriPagoPa[dacs.size()];
        cdtMapper.loadUserLogCache( result, dacs );
        int i32 = 0;
        for ( PaxDACParametriPagoPa paxDACParametriPagoPa : dacs ) {
            result[i32] = toDTO( paxDACParametriPagoPa );
            i32++;
        }

        return result;
    }

    @Override
    public PaxDACParametriPagoPa toDAC(PaxDTOParametriPagoPa dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained from cdtMapper.lookup rather than constructed here; it must be
        // non-null, because setters are called on it directly.
        PaxDACParametriPagoPa paxDACParametriPagoPa = cdtMapper.lookup( dto, PaxDACParametriPagoPa.class );
        // Runs before the field copies, so any mapped field it sets on the DAC is overwritten by
        // the assignments that follow.
        cdtMapper.resolveFakeProxy( dto, paxDACParametriPagoPa );

        paxDACParametriPagoPa.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        paxDACParametriPagoPa.setPkid( dto.getPkid() );
        paxDACParametriPagoPa.setCRUD( dto.getCRUD() );
        paxDACParametriPagoPa.setDataIns( dto.getDataIns() );
        paxDACParametriPagoPa.setDataUpd( dto.getDataUpd() );
        // User-log values from the DTO are resolved back to Long ids through cdtMapper.resolve,
        // the reverse of toCdtDTOUserLog in toDTO.
        paxDACParametriPagoPa.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        paxDACParametriPagoPa.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        paxDACParametriPagoPa.setCountUpd( dto.getCountUpd() );
        paxDACParametriPagoPa.setCodiceTipoDebito( dto.getCodiceTipoDebito() );
        paxDACParametriPagoPa.setAppCode( dto.getAppCode() );
        paxDACParametriPagoPa.setCodServizio( dto.getCodServizio() );
        paxDACParametriPagoPa.setCodiceIPA( dto.getCodiceIPA() );
        paxDACParametriPagoPa.setCodiceServizio( dto.getCodiceServizio() );
        paxDACParametriPagoPa.setUrlWSDL( dto.getUrlWSDL() );
        paxDACParametriPagoPa.setDes( dto.getDes() );
        paxDACParametriPagoPa.setAppPrefix( dto.getAppPrefix() );
        paxDACParametriPagoPa.setErrorEmail( dto.getErrorEmail() );
        paxDACParametriPagoPa.setGln( dto.getGln() );
        paxDACParametriPagoPa.setCodiceCanale( dto.getCodiceCanale() );
        // Boxed flags are copied only when non-null, so the DAC keeps its current value instead of
        // unboxing null. For example, a DTO flag of null on a looked-up DAC holding true leaves
        // true.
        if ( dto.getFlgBypassInvocazioneWs() != null ) {
            paxDACParametriPagoPa.setFlgBypassInvocazioneWs( dto.getFlgBypassInvocazioneWs() );
        }
        paxDACParametriPagoPa.setAuxDigitMode( dto.getAuxDigitMode() );
        paxDACParametriPagoPa.setIntestatarioCCParte1( dto.getIntestatarioCCParte1() );
        paxDACParametriPagoPa.setIntestatarioCCParte2( dto.getIntestatarioCCParte2() );
        paxDACParametriPagoPa.setContoCorrentePostale( dto.getContoCorrentePostale() );
        paxDACParametriPagoPa.setAutorizzazionePostale( dto.getAutorizzazionePostale() );
        // Same null guard as above: a DTO that leaves these printing flags unset does not change
        // the values already on the DAC.
        if ( dto.getFlgStampaSenzaBollettino() != null ) {
            paxDACParametriPagoPa.setFlgStampaSenzaBollettino( dto.getFlgStampaSenzaBollettino() );
        }
        if ( dto.getFlgStampaDiProva() != null ) {
            paxDACParametriPagoPa.setFlgStampaDiProva( dto.getFlgStampaDiProva() );
        }
        paxDACParametriPagoPa.setStampaPagoPaRidModalita( dto.getStampaPagoPaRidModalita() );
        if ( dto.getFlgUsaAnonimoSeCfNull() != null ) {
            paxDACParametriPagoPa.setFlgUsaAnonimoSeCfNull( dto.getFlgUsaAnonimoSeCfNull() );
        }
        paxDACParametriPagoPa.setFlgCalcoloChiaviEsterno( dto.getFlgCalcoloChiaviEsterno() );
        paxDACParametriPagoPa.setFlgEsportaDettagliCodBilancio( dto.getFlgEsportaDettagliCodBilancio() );
        if ( dto.getFlgSistemaVenis() != null ) {
            paxDACParametriPagoPa.setFlgSistemaVenis( dto.getFlgSistemaVenis() );
        }
        paxDACParametriPagoPa.setCodiceIPASecondario( dto.getCodiceIPASecondario() );
        paxDACParametriPagoPa.setCodiceTipoDebitoSecondario( dto.getCodiceTipoDebitoSecondario() );
        // This flag and the day count are assigned without a null check, so whatever the DTO
        // holds, including null, reaches the DAC setter.
        paxDACParametriPagoPa.setFlgScadenzaPagabilita( dto.getFlgScadenzaPagabilita() );
        paxDACParametriPagoPa.setGgScadenzaPagabilita( dto.getGgScadenzaPagabilita() );

        // Called last, after countUpd was copied above and given both objects, so any adjustment
        // it makes to the update counter is what the caller receives.
        CdtMapper.resolveCountUpd( dto, paxDACParametriPagoPa );

        return paxDACParametriPagoPa;
    }

    @Override
    public PaxDACParametriPagoPa[] toDAC(PaxDTOParametriPagoPa[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PaxDACParametriPagoPa[] result = new PaxDACParametriPagoPa[dtos.length];
        int i32 = 0;
        for ( PaxDTOParametriPagoPa paxDTOParametriPagoPa : dtos ) {
            result[i32] = toDAC( paxDTOParametriPagoPa );
            i32++;
        }

        return result;
    }

    /**
     * List-to-list conversion: one lookup-backed toDAC call per element, appended in input order
     * into a list presized to dtos.size().
     */
    public List<PaxDACParametriPagoPa> toDAC(List<PaxDTOParametriPagoPa> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PaxDACParametriPagoPa> list16 = new ArrayList<PaxDACParametriPagoPa>( dtos.size() );
        for ( PaxDTOParametriPagoPa paxDTOParametriPagoPa : dtos ) {
            list16.add( toDAC( paxDTOParametriPagoPa ) );
        }

        return list16;
    }

    @Override
    public List<PaxDACParametriPagoPa> toDACList(PaxDTOParametriPagoPa[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PaxDACParametriPagoPa> list16 = new ArrayList<PaxDACParametriPagoPa>( dtos.length );
        for ( PaxDTOParametriPagoPa paxDTOParametriPagoPa : dtos ) {
            list16.add( toDAC( paxDTOParametriPagoPa ) );
        }

        return list16;
    }

    @Override
    public PaxDACParametriPagoPa[] toDACArray(List<PaxDTOParametriPagoPa> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PaxDACParametriPagoPa[] result = new PaxDACParametriPagoPa[dtos.size()];
        int i32 = 0;
        for ( PaxDTOParametriPagoPa paxDTOParametriPagoPa : dtos ) {
            result[i32] = toDAC( paxDTOParametriPagoPa );
            i32++;
        }

        return result;
    }

    @Override
    public PaxDACParametriPagoPa copyFieldsFromDtoToDac(PaxDTOParametriPagoPa dto, PaxDACParametriPagoPa dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // As in toDAC, this runs before the field copies, so the assignments below win for any
        // field it also touches.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodiceTipoDebito( dto.getCodiceTipoDebito() );
        dac.setAppCode( dto.getAppCode() );
        dac.setCodServizio( dto.getCodServizio() );
        dac.setCodiceIPA( dto.getCodiceIPA() );
        dac.setCodiceServizio( dto.getCodiceServizio() );
        dac.setUrlWSDL( dto.getUrlWSDL() );
        dac.setDes( dto.getDes() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setErrorEmail( dto.getErrorEmail() );
        dac.setGln( dto.getGln() );
        dac.setCodiceCanale( dto.getCodiceCanale() );
        // Boxed flags left null in the DTO do not change the caller's DAC, so a partially filled
        // DTO keeps the existing flag values.
        if ( dto.getFlgBypassInvocazioneWs() != null ) {
            dac.setFlgBypassInvocazioneWs( dto.getFlgBypassInvocazioneWs() );
        }
        dac.setAuxDigitMode( dto.getAuxDigitMode() );
        dac.setIntestatarioCCParte1( dto.getIntestatarioCCParte1() );
        dac.setIntestatarioCCParte2( dto.getIntestatarioCCParte2() );
        dac.setContoCorrentePostale( dto.getContoCorrentePostale() );
        dac.setAutorizzazionePostale( dto.getAutorizzazionePostale() );
        if ( dto.getFlgStampaSenzaBollettino() != null ) {
            dac.setFlgStampaSenzaBollettino( dto.getFlgStampaSenzaBollettino() );
        }
        if ( dto.getFlgStampaDiProva() != null ) {
            dac.setFlgStampaDiProva( dto.getFlgStampaDiProva() );
        }
        dac.setStampaPagoPaRidModalita( dto.getStampaPagoPaRidModalita() );
        if ( dto.getFlgUsaAnonimoSeCfNull() != null ) {
            dac.setFlgUsaAnonimoSeCfNull( dto.getFlgUsaAnonimoSeCfNull() );
        }
        dac.setFlgCalcoloChiaviEsterno( dto.getFlgCalcoloChiaviEsterno() );
        dac.setFlgEsportaDettagliCodBilancio( dto.getFlgEsportaDettagliCodBilancio() );
        if ( dto.getFlgSistemaVenis() != null ) {
            dac.setFlgSistemaVenis( dto.getFlgSistemaVenis() );
        }
        dac.setCodiceIPASecondario( dto.getCodiceIPASecondario() );
        dac.setCodiceTipoDebitoSecondario( dto.getCodiceTipoDebitoSecondario() );
        dac.setFlgScadenzaPagabilita( dto.getFlgScadenzaPagabilita() );
        dac.setGgScadenzaPagabilita( dto.getGgScadenzaPagabilita() );

        // Final step, matching toDAC, so the returned dac carries the update counter as
        // resolveCountUpd leaves it.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
