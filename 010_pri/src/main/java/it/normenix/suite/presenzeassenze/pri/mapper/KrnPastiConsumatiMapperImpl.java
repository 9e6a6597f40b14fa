/*
 * Converts KrnDACPasticonsumati records to KrnDTOPastiConsumati and back, either one object at a
 * time or as arrays and lists. Each batch method sizes its result to the source and fills it in
 * order through the single-object method, so a null element maps to null at the same position.
 * Only the DAC-to-DTO batches call cdtMapper.loadUserLogCache, with the empty result and the whole
 * source, before the loop. The nested raplav object goes through GpxRaplavMapper in both
 * directions. toDAC starts from the object cdtMapper.lookup returns, while copyFieldsFromDtoToDac
 * fills a DAC the caller supplies.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPasticonsumati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACPasticonsumati and KrnDTOPastiConsumati; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnPastiConsumatiMapperImpl extends KrnPastiConsumatiMapper {

    /**
     * The three helper mappers come from Mappers.getMapper when this instance is built and are
     * shared by every conversion on it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * GpxRaplavMapper handles only the raplav field, converting it to a DTO in toDTO and back in
     * toDAC and copyFieldsFromDtoToDac.
     */
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );

    @Override
    public KrnDTOPastiConsumati toDTO(KrnDACPasticonsumati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOPastiConsumati krnDTOPastiConsumati = new KrnDTOPastiConsumati();

        // A non-null result from resolveProxy replaces the freshly built DTO and is returned
        // before any field below is copied. Mapping only continues when it returns null.
        KrnDTOPastiConsumati target = (KrnDTOPastiConsumati) cdtMapper.resolveProxy( krnDTOPastiConsumati, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOPastiConsumati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOPastiConsumati.setCRUD( dac.getCRUD() );
        krnDTOPastiConsumati.setPkid( dac.getPkid() );
        krnDTOPastiConsumati.setDataIns( dac.getDataIns() );
        // Both user ids pass through cdtMapper.toCdtDTOUserLog; the reverse direction resolves
        // them back to Long.
        krnDTOPastiConsumati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOPastiConsumati.setDataUpd( dac.getDataUpd() );
        krnDTOPastiConsumati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOPastiConsumati.setCountUpd( dac.getCountUpd() );
        // The fields from codBadge through codAzione are copied unchanged, with no conversion in
        // either direction.
        krnDTOPastiConsumati.setCodBadge( dac.getCodBadge() );
        krnDTOPastiConsumati.setDtaOrapasto( dac.getDtaOrapasto() );
        krnDTOPastiConsumati.setCodRistoratore( dac.getCodRistoratore() );
        krnDTOPastiConsumati.setCodTipotransaz( dac.getCodTipotransaz() );
        krnDTOPastiConsumati.setDesTransazione( dac.getDesTransazione() );
        krnDTOPastiConsumati.setDesPrestazione( dac.getDesPrestazione() );
        krnDTOPastiConsumati.setDtaFattura( dac.getDtaFattura() );
        krnDTOPastiConsumati.setDesTipopasto( dac.getDesTipopasto() );
        krnDTOPastiConsumati.setCodStato( dac.getCodStato() );
        krnDTOPastiConsumati.setDesErrore( dac.getDesErrore() );
        krnDTOPastiConsumati.setCodMatch( dac.getCodMatch() );
        krnDTOPastiConsumati.setCodAzione( dac.getCodAzione() );
        // raplav is the only nested object in this record and is converted by the dedicated
        // GpxRaplavMapper, not by CdtMapper.
        krnDTOPastiConsumati.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );

        // The static resolveToString call comes after all setters, so it works on the completed
        // DTO and its source.
        CdtMapper.resolveToString( krnDTOPastiConsumati, dac );

        return krnDTOPastiConsumati;
    }

    @Override
    public KrnDTOPastiConsumati[] toDTO(KrnDACPasticonsumati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOPastiConsumati[] krnDTOPastiConsumatiTmp = new KrnDTOPastiConsumati[dacs.length];
        // This runs before the loop, with the still-empty array and the full source. A zero-length
        // source returns a zero-length array without entering the loop.
        cdtMapper.loadUserLogCache( krnDTOPastiConsumatiTmp, dacs );

        int i = 0;
        for ( KrnDACPasticonsumati krnDACPasticonsumati : dacs ) {
            krnDTOPastiConsumatiTmp[i] = toDTO( krnDACPasticonsumati );
            i++;
        }

        return krnDTOPastiConsumatiTmp;
    }

    @Override
    public List<KrnDTOPastiConsumati> toDTO(List<KrnDACPasticonsumati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOPastiConsumati> list = new ArrayList<>( dacs.size() );
        // The list version makes the same pre-loop call with the empty list, and the list ends
        // with one entry per source element.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPasticonsumati krnDACPasticonsumati : dacs ) {
            list.add( toDTO( krnDACPasticonsumati ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOPastiConsumati> toDTOList(KrnDACPasticonsumati[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOPastiConsumati> list = new ArrayList<>( dacs.length );
        // The array input has the same pre-loop call, and the list capacity matches the array
        // length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACPasticonsumati krnDACPasticonsumati : dacs ) {
            list.add( toDTO( krnDACPasticonsumati ) );
        }

        return list;
    }

    @Override
    public KrnDTOPastiConsumati[] toDTOArray(List<KrnDACPasticonsumati> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOPastiConsumati[] krnDTOPastiConsumatiTmp = new KrnDTOPastiConsumati[dacs.size()];
        // The array is sized from dacs.size() before the call, and slot i gets the i-th element in
        // list iteration order.
        cdtMapper.loadUserLogCache( krnDTOPastiConsumatiTmp, dacs );

        int i = 0;
        for ( KrnDACPasticonsumati krnDACPasticonsumati : dacs ) {
            krnDTOPastiConsumatiTmp[i] = toDTO( krnDACPasticonsumati );
            i++;
        }

        return krnDTOPastiConsumatiTmp;
    }

    @Override
    public KrnDACPasticonsumati toDAC(KrnDTOPastiConsumati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is obtained from cdtMapper.lookup for this dto rather than constructed
        // here. Every setter below mutates that returned object.
        KrnDACPasticonsumati krnDACPasticonsumati = cdtMapper.lookup( dto, KrnDACPasticonsumati.class );

        // This runs ahead of the field copy, so any field it touches that is also copied below
        // finishes with the dto's value.
        cdtMapper.resolveFakeProxy( dto, krnDACPasticonsumati );

        krnDACPasticonsumati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACPasticonsumati.setPkid( dto.getPkid() );
        krnDACPasticonsumati.setCRUD( dto.getCRUD() );
        krnDACPasticonsumati.setDataIns( dto.getDataIns() );
        krnDACPasticonsumati.setDataUpd( dto.getDataUpd() );
        // User-log values in the DTO are turned back into Long ids by cdtMapper.resolve.
        krnDACPasticonsumati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACPasticonsumati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACPasticonsumati.setCountUpd( dto.getCountUpd() );
        krnDACPasticonsumati.setCodBadge( dto.getCodBadge() );
        krnDACPasticonsumati.setDtaOrapasto( dto.getDtaOrapasto() );
        krnDACPasticonsumati.setCodRistoratore( dto.getCodRistoratore() );
        krnDACPasticonsumati.setCodTipotransaz( dto.getCodTipotransaz() );
        krnDACPasticonsumati.setDesTransazione( dto.getDesTransazione() );
        krnDACPasticonsumati.setDesPrestazione( dto.getDesPrestazione() );
        krnDACPasticonsumati.setDtaFattura( dto.getDtaFattura() );
        krnDACPasticonsumati.setDesTipopasto( dto.getDesTipopasto() );
        krnDACPasticonsumati.setCodStato( dto.getCodStato() );
        krnDACPasticonsumati.setDesErrore( dto.getDesErrore() );
        krnDACPasticonsumati.setCodMatch( dto.getCodMatch() );
        krnDACPasticonsumati.setCodAzione( dto.getCodAzione() );
        // GpxRaplavMapper.toDAC converts the nested raplav object back to its DAC form.
        krnDACPasticonsumati.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );

        // This runs after the direct countUpd copy, so any update count it sets on the DAC is the
        // one kept.
        CdtMapper.resolveCountUpd( dto, krnDACPasticonsumati );

        return krnDACPasticonsumati;
    }

    @Override
    public KrnDACPasticonsumati[] toDAC(KrnDTOPastiConsumati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC batches never call loadUserLogCache. Each slot i receives toDAC of the i-th
        // dto, or null for a null dto.
        KrnDACPasticonsumati[] krnDACPasticonsumatiTmp = new KrnDACPasticonsumati[dtos.length];

        int i = 0;
        for ( KrnDTOPastiConsumati krnDTOPastiConsumati : dtos ) {
            krnDACPasticonsumatiTmp[i] = toDAC( krnDTOPastiConsumati );
            i++;
        }

        return krnDACPasticonsumatiTmp;
    }

    @Override
    public List<KrnDACPasticonsumati> toDAC(List<KrnDTOPastiConsumati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The output order matches the input order, with exactly one result per dto.
        List<KrnDACPasticonsumati> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOPastiConsumati krnDTOPastiConsumati : dtos ) {
            list.add( toDAC( krnDTOPastiConsumati ) );
        }

        return list;
    }

    @Override
    public List<KrnDACPasticonsumati> toDACList(KrnDTOPastiConsumati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity equals dtos.length, and a null dto adds a null entry instead of being
        // skipped.
        List<KrnDACPasticonsumati> list = new ArrayList<>( dtos.length );
        for ( KrnDTOPastiConsumati krnDTOPastiConsumati : dtos ) {
            list.add( toDAC( krnDTOPastiConsumati ) );
        }

        return list;
    }

    @Override
    public KrnDACPasticonsumati[] toDACArray(List<KrnDTOPastiConsumati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from dtos.size(), and the loop fills slots 0 to size minus one in
        // iteration order.
        KrnDACPasticonsumati[] krnDACPasticonsumatiTmp = new KrnDACPasticonsumati[dtos.size()];

        int i = 0;
        for ( KrnDTOPastiConsumati krnDTOPastiConsumati : dtos ) {
            krnDACPasticonsumatiTmp[i] = toDAC( krnDTOPastiConsumati );
            i++;
        }

        return krnDACPasticonsumatiTmp;
    }

    @Override
    public KrnDACPasticonsumati copyFieldsFromDtoToDac(KrnDTOPastiConsumati dto, KrnDACPasticonsumati dac) throws WebException {
        // A null dto returns null instead of the supplied dac, and dac is not modified.
        if ( dto == null ) {
            return null;
        }

        // The sequence matches toDAC: fake-proxy resolution, then the field copy, then the count
        // adjustment. The difference is that it writes onto the caller's dac, so the argument
        // itself is changed and returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodBadge( dto.getCodBadge() );
        dac.setDtaOrapasto( dto.getDtaOrapasto() );
        dac.setCodRistoratore( dto.getCodRistoratore() );
        dac.setCodTipotransaz( dto.getCodTipotransaz() );
        dac.setDesTransazione( dto.getDesTransazione() );
        dac.setDesPrestazione( dto.getDesPrestazione() );
        dac.setDtaFattura( dto.getDtaFattura() );
        dac.setDesTipopasto( dto.getDesTipopasto() );
        dac.setCodStato( dto.getCodStato() );
        dac.setDesErrore( dto.getDesErrore() );
        dac.setCodMatch( dto.getCodMatch() );
        dac.setCodAzione( dto.getCodAzione() );
        // raplav is rebuilt through GpxRaplavMapper.toDAC and replaces whatever raplav dac held
        // before.
        dac.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );

        // As the final step, this sets the last word on the update count of the caller's dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
