/*
 * Converts GpxDACDmaf1 records to GpxDTODmaf1 objects and back, singly or in arrays and lists. It
 * carries the audit fields, messages, the quantity, amount, date and code fields, and a link to a
 * GpxDACDmad0 record. Each batch method returns null for null input, keeps size and order, and
 * delegates every element to the single-element toDTO or toDAC. Only the DTO-bound batch methods
 * call cdtMapper.loadUserLogCache, once per batch and before the loop. toDAC and
 * copyFieldsFromDtoToDac share one field list and differ only in whether the target DAC is looked
 * up or supplied by the caller.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaf1;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmaf1MapperImpl extends GpxDmaf1Mapper {

    /**
     * One cdtMapper and one msgMessagesMapper per instance, obtained from Mappers.getMapper and
     * used by every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmaf1[] toDTO(GpxDACDmaf1[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmaf1[] gpxDTODmaf1Tmp = new GpxDTODmaf1[dacs.length];
        // Called once with the empty output and every source before conversion starts, so whatever
        // it prepares for toCdtDTOUserLog is available to each per-element call.
        cdtMapper.loadUserLogCache( gpxDTODmaf1Tmp, dacs );
        int i = 0;
        for ( GpxDACDmaf1 gpxDACDmaf1 : dacs ) {
            gpxDTODmaf1Tmp[i] = toDTO( gpxDACDmaf1 );
            i++;
        }

        return gpxDTODmaf1Tmp;
    }

    @Override
    public List<GpxDTODmaf1> toDTO(List<GpxDACDmaf1> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaf1> list = new ArrayList<GpxDTODmaf1>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaf1 gpxDACDmaf1 : dacs ) {
            list.add( toDTO( gpxDACDmaf1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmaf1> toDTOList(GpxDACDmaf1[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmaf1> list = new ArrayList<GpxDTODmaf1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmaf1 gpxDACDmaf1 : dacs ) {
            list.add( toDTO( gpxDACDmaf1 ) );
        }

        return list;
    }

    @Override
    public GpxDTODmaf1[] toDTOArray(List<GpxDACDmaf1> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before the loop, so the list must keep its
        // size while it is being converted.
        GpxDTODmaf1[] gpxDTODmaf1Tmp = new GpxDTODmaf1[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmaf1Tmp, dacs );
        int i = 0;
        for ( GpxDACDmaf1 gpxDACDmaf1 : dacs ) {
            gpxDTODmaf1Tmp[i] = toDTO( gpxDACDmaf1 );
            i++;
        }

        return gpxDTODmaf1Tmp;
    }

    @Override
    public GpxDACDmaf1[] toDAC(GpxDTODmaf1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaf1[] gpxDACDmaf1Tmp = new GpxDACDmaf1[dtos.length];
        int i = 0;
        for ( GpxDTODmaf1 gpxDTODmaf1 : dtos ) {
            gpxDACDmaf1Tmp[i] = toDAC( gpxDTODmaf1 );
            i++;
        }

        return gpxDACDmaf1Tmp;
    }

    @Override
    public List<GpxDACDmaf1> toDAC(List<GpxDTODmaf1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaf1> list = new ArrayList<GpxDACDmaf1>( dtos.size() );
        for ( GpxDTODmaf1 gpxDTODmaf1 : dtos ) {
            list.add( toDAC( gpxDTODmaf1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmaf1> toDACList(GpxDTODmaf1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmaf1> list = new ArrayList<GpxDACDmaf1>( dtos.length );
        for ( GpxDTODmaf1 gpxDTODmaf1 : dtos ) {
            list.add( toDAC( gpxDTODmaf1 ) );
        }

        return list;
    }

    @Override
    public GpxDACDmaf1[] toDACArray(List<GpxDTODmaf1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmaf1[] gpxDACDmaf1Tmp = new GpxDACDmaf1[dtos.size()];
        int i = 0;
        for ( GpxDTODmaf1 gpxDTODmaf1 : dtos ) {
            gpxDACDmaf1Tmp[i] = toDAC( gpxDTODmaf1 );
            i++;
        }

        return gpxDACDmaf1Tmp;
    }

    @Override
    public GpxDACDmaf1 copyFieldsFromDtoToDac(GpxDTODmaf1 dto, GpxDACDmaf1 dac) throws WebException {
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
        // The user references in the DTO are resolved back into Long ids, the inverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaTotrate( dto.getQtaTotrate() );
        dac.setQtaPrgrata( dto.getQtaPrgrata() );
        dac.setImpImporto( dto.getImpImporto() );
        dac.setDtaScadenza( dto.getDtaScadenza() );
        dac.setDtaRipristino( dto.getDtaRipristino() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setCodPrgazienda( dto.getCodPrgazienda() );
        dac.setCodPiano( dto.getCodPiano() );
        dac.setCodOperazione( dto.getCodOperazione() );
        dac.setCodMeserif( dto.getCodMeserif() );
        dac.setCodMeserata( dto.getCodMeserata() );
        dac.setCodGestione( dto.getCodGestione() );
        dac.setCodAntesub( dto.getCodAntesub() );
        dac.setCodAnnorif( dto.getCodAnnorif() );
        dac.setCodAnnorata( dto.getCodAnnorata() );
        dac.setCfsAzienda( dto.getCfsAzienda() );
        // resolve rebuilds the DAC-side GpxDACDmad0 link from the DTO's reference, and the cast
        // matches the setter's parameter type.
        dac.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmaf1 toDTO(GpxDACDmaf1 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmaf1 gpxDTODmaf1 = new GpxDTODmaf1();
        // When resolveProxy yields a non-null object, it is returned directly and the field copies
        // below are skipped; only a null result leads to the fresh DTO being filled.
        GpxDTODmaf1 target = (GpxDTODmaf1) cdtMapper.resolveProxy( gpxDTODmaf1, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmaf1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmaf1.setCRUD( dac.getCRUD() );
        gpxDTODmaf1.setPkid( dac.getPkid() );
        gpxDTODmaf1.setDataIns( dac.getDataIns() );
        // Both user ids go through cdtMapper.toCdtDTOUserLog, the step that the batch methods
        // prepare for with loadUserLogCache.
        gpxDTODmaf1.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmaf1.setDataUpd( dac.getDataUpd() );
        gpxDTODmaf1.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmaf1.setCountUpd( dac.getCountUpd() );
        gpxDTODmaf1.setQtaTotrate( dac.getQtaTotrate() );
        gpxDTODmaf1.setQtaPrgrata( dac.getQtaPrgrata() );
        gpxDTODmaf1.setImpImporto( dac.getImpImporto() );
        gpxDTODmaf1.setDtaScadenza( dac.getDtaScadenza() );
        gpxDTODmaf1.setDtaRipristino( dac.getDtaRipristino() );
        gpxDTODmaf1.setDtaInizio( dac.getDtaInizio() );
        gpxDTODmaf1.setCodPrgazienda( dac.getCodPrgazienda() );
        gpxDTODmaf1.setCodPiano( dac.getCodPiano() );
        gpxDTODmaf1.setCodOperazione( dac.getCodOperazione() );
        gpxDTODmaf1.setCodMeserif( dac.getCodMeserif() );
        gpxDTODmaf1.setCodMeserata( dac.getCodMeserata() );
        gpxDTODmaf1.setCodGestione( dac.getCodGestione() );
        gpxDTODmaf1.setCodAntesub( dac.getCodAntesub() );
        gpxDTODmaf1.setCodAnnorif( dac.getCodAnnorif() );
        gpxDTODmaf1.setCodAnnorata( dac.getCodAnnorata() );
        gpxDTODmaf1.setCfsAzienda( dac.getCfsAzienda() );
        // The linked record is reduced by the static toCdtDTOPkLite; toDAC expands it again with
        // cdtMapper.resolve.
        gpxDTODmaf1.setDmad0( CdtMapper.toCdtDTOPkLite( dac.getDmad0() ) );
        // Placed after all assignments so it sees the fully populated DTO and its source.
        CdtMapper.resolveToString( gpxDTODmaf1, dac );

        return gpxDTODmaf1;
    }

    @Override
    public GpxDACDmaf1 toDAC(GpxDTODmaf1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmaf1 gpxDACDmaf1 = (GpxDACDmaf1) cdtMapper.lookup( dto, GpxDACDmaf1.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmaf1 );
        // resolveFakeProxy has already run on the looked-up DAC; the copies below overwrite any
        // field it set that is also listed here, and the list must match copyFieldsFromDtoToDac.
        gpxDACDmaf1.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmaf1.setPkid( dto.getPkid() );
        gpxDACDmaf1.setCRUD( dto.getCRUD() );
        gpxDACDmaf1.setDataIns( dto.getDataIns() );
        gpxDACDmaf1.setDataUpd( dto.getDataUpd() );
        gpxDACDmaf1.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmaf1.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmaf1.setCountUpd( dto.getCountUpd() );
        gpxDACDmaf1.setQtaTotrate( dto.getQtaTotrate() );
        gpxDACDmaf1.setQtaPrgrata( dto.getQtaPrgrata() );
        gpxDACDmaf1.setImpImporto( dto.getImpImporto() );
        gpxDACDmaf1.setDtaScadenza( dto.getDtaScadenza() );
        gpxDACDmaf1.setDtaRipristino( dto.getDtaRipristino() );
        gpxDACDmaf1.setDtaInizio( dto.getDtaInizio() );
        gpxDACDmaf1.setCodPrgazienda( dto.getCodPrgazienda() );
        gpxDACDmaf1.setCodPiano( dto.getCodPiano() );
        gpxDACDmaf1.setCodOperazione( dto.getCodOperazione() );
        gpxDACDmaf1.setCodMeserif( dto.getCodMeserif() );
        gpxDACDmaf1.setCodMeserata( dto.getCodMeserata() );
        gpxDACDmaf1.setCodGestione( dto.getCodGestione() );
        gpxDACDmaf1.setCodAntesub( dto.getCodAntesub() );
        gpxDACDmaf1.setCodAnnorif( dto.getCodAnnorif() );
        gpxDACDmaf1.setCodAnnorata( dto.getCodAnnorata() );
        gpxDACDmaf1.setCfsAzienda( dto.getCfsAzienda() );
        gpxDACDmaf1.setDmad0( (GpxDACDmad0) cdtMapper.resolve( dto.getDmad0(), GpxDACDmad0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmaf1 );

        return gpxDACDmaf1;
    }
}
