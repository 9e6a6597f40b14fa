/*
 * Converts INPS incentive records between GpxDACInpsincentivo and GpxDTOInpsincentivo, one by one
 * or as arrays and lists in any mix of the two container types. The eight batch methods are thin
 * loops: a null input returns null, the output keeps the input's size and order, and each element
 * is handed to toDTO or toDAC for a single object. Only the four DAC-to-DTO loops call
 * cdtMapper.loadUserLogCache, once per batch and before the first element is converted. The
 * single-object methods copy two amounts, two codes, the audit fields and the parent reference.
 * They rely on cdtMapper for proxies, user ids, the parent reference and the final count step.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsincentivo;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsincentivo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsincentivoMapperImpl extends GpxInpsincentivoMapper {

    /**
     * Both helpers are obtained from MapStruct's Mappers.getMapper when this mapper is
     * constructed, and they are used by every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsincentivo[] toDTO(GpxDACInpsincentivo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsincentivo[] gpxDTOInpsincentivoTmp = new GpxDTOInpsincentivo[dacs.length];
        // Called with the empty result array and the full source array, before the loop fills any
        // slot, so it covers the whole batch in one call.
        cdtMapper.loadUserLogCache( gpxDTOInpsincentivoTmp, dacs );
        // The counter is kept alongside the for-each to write each result at its source's index.
        // Two inputs [x, y] give [toDTO(x), toDTO(y)], and a null element stays null.
        int i = 0;
        for ( GpxDACInpsincentivo gpxDACInpsincentivo : dacs ) {
            gpxDTOInpsincentivoTmp[i] = toDTO( gpxDACInpsincentivo );
            i++;
        }

        return gpxDTOInpsincentivoTmp;
    }

    @Override
    public List<GpxDTOInpsincentivo> toDTO(List<GpxDACInpsincentivo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same batch-wide call as in the array version; here the target is an empty list with
        // capacity dacs.size().
        List<GpxDTOInpsincentivo> list = new ArrayList<GpxDTOInpsincentivo>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsincentivo gpxDACInpsincentivo : dacs ) {
            list.add( toDTO( gpxDACInpsincentivo ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsincentivo> toDTOList(GpxDACInpsincentivo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsincentivo> list = new ArrayList<GpxDTOInpsincentivo>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsincentivo gpxDACInpsincentivo : dacs ) {
            list.add( toDTO( gpxDACInpsincentivo ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsincentivo[] toDTOArray(List<GpxDACInpsincentivo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // For a list of size n the array has n slots, filled in the list's iteration order, so a
        // list of 0 elements yields an empty array.
        GpxDTOInpsincentivo[] gpxDTOInpsincentivoTmp = new GpxDTOInpsincentivo[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsincentivoTmp, dacs );
        int i = 0;
        for ( GpxDACInpsincentivo gpxDACInpsincentivo : dacs ) {
            gpxDTOInpsincentivoTmp[i] = toDTO( gpxDACInpsincentivo );
            i++;
        }

        return gpxDTOInpsincentivoTmp;
    }

    @Override
    public GpxDACInpsincentivo[] toDAC(GpxDTOInpsincentivo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTO-to-DAC loops make no batch call, so any per-batch preparation exists only for
        // the DAC-to-DTO direction.
        GpxDACInpsincentivo[] gpxDACInpsincentivoTmp = new GpxDACInpsincentivo[dtos.length];
        int i = 0;
        for ( GpxDTOInpsincentivo gpxDTOInpsincentivo : dtos ) {
            gpxDACInpsincentivoTmp[i] = toDAC( gpxDTOInpsincentivo );
            i++;
        }

        return gpxDACInpsincentivoTmp;
    }

    @Override
    public List<GpxDACInpsincentivo> toDAC(List<GpxDTOInpsincentivo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsincentivo> list = new ArrayList<GpxDACInpsincentivo>( dtos.size() );
        for ( GpxDTOInpsincentivo gpxDTOInpsincentivo : dtos ) {
            list.add( toDAC( gpxDTOInpsincentivo ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsincentivo> toDACList(GpxDTOInpsincentivo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsincentivo> list = new ArrayList<GpxDACInpsincentivo>( dtos.length );
        for ( GpxDTOInpsincentivo gpxDTOInpsincentivo : dtos ) {
            list.add( toDAC( gpxDTOInpsincentivo ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsincentivo[] toDACArray(List<GpxDTOInpsincentivo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsincentivo[] gpxDACInpsincentivoTmp = new GpxDACInpsincentivo[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsincentivo gpxDTOInpsincentivo : dtos ) {
            gpxDACInpsincentivoTmp[i] = toDAC( gpxDTOInpsincentivo );
            i++;
        }

        return gpxDACInpsincentivoTmp;
    }

    /**
     * Writes into the dac given by the caller and returns it. A null dto gives null, and dac is
     * left untouched. The order of steps matches toDAC(GpxDTOInpsincentivo): fake-proxy step, then
     * field copies, then resolveCountUpd.
     */
    @Override
    public GpxDACInpsincentivo copyFieldsFromDtoToDac(GpxDTOInpsincentivo dto, GpxDACInpsincentivo dac) throws WebException {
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
        // Insert and update users are held as user-log objects on the DTO and as Long ids on the
        // DAC. cdtMapper.resolve performs this direction, and toCdtDTOUserLog performs the
        // reverse.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The two amounts and the two codes are copied by reference, with no conversion or check.
        dac.setImpArrincentivo( dto.getImpArrincentivo() );
        dac.setImpCorrincentivo( dto.getImpCorrincentivo() );
        dac.setCodEntefinanz( dto.getCodEntefinanz() );
        dac.setCodTipoincentivo( dto.getCodTipoincentivo() );
        // The parent reference is resolved to a GpxDACInpsdatiretr by cdtMapper.resolve and then
        // cast to that type.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the caller's dac, now carrying the DTO's values and whatever
        // resolveCountUpd set last.
        return dac;
    }

    @Override
    public GpxDTOInpsincentivo toDTO(GpxDACInpsincentivo dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsincentivo gpxDTOInpsincentivo = new GpxDTOInpsincentivo();
        // A non-null result from resolveProxy replaces the fresh DTO entirely. None of the field
        // mappings below run for it, and resolveToString is not called.
        GpxDTOInpsincentivo target = (GpxDTOInpsincentivo) cdtMapper.resolveProxy( gpxDTOInpsincentivo, dac );
        if ( target != null ) {
            return target;
        }

        // On the normal path every field is copied onto the new DTO. User ids are wrapped by
        // toCdtDTOUserLog, and the parent goes through toCdtDTOPkLite.
        gpxDTOInpsincentivo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsincentivo.setCRUD( dac.getCRUD() );
        gpxDTOInpsincentivo.setPkid( dac.getPkid() );
        gpxDTOInpsincentivo.setDataIns( dac.getDataIns() );
        gpxDTOInpsincentivo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsincentivo.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsincentivo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsincentivo.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsincentivo.setImpArrincentivo( dac.getImpArrincentivo() );
        gpxDTOInpsincentivo.setImpCorrincentivo( dac.getImpCorrincentivo() );
        gpxDTOInpsincentivo.setCodEntefinanz( dac.getCodEntefinanz() );
        gpxDTOInpsincentivo.setCodTipoincentivo( dac.getCodTipoincentivo() );
        gpxDTOInpsincentivo.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Placed after all setters so that it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpsincentivo, dac );

        return gpxDTOInpsincentivo;
    }

    @Override
    public GpxDACInpsincentivo toDAC(GpxDTOInpsincentivo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is whatever cdtMapper.lookup returns for this DTO and class; this
        // method does not create one itself.
        GpxDACInpsincentivo gpxDACInpsincentivo = (GpxDACInpsincentivo) cdtMapper.lookup( dto, GpxDACInpsincentivo.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsincentivo );
        gpxDACInpsincentivo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsincentivo.setPkid( dto.getPkid() );
        gpxDACInpsincentivo.setCRUD( dto.getCRUD() );
        gpxDACInpsincentivo.setDataIns( dto.getDataIns() );
        gpxDACInpsincentivo.setDataUpd( dto.getDataUpd() );
        gpxDACInpsincentivo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsincentivo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsincentivo.setCountUpd( dto.getCountUpd() );
        // Amounts and codes pass through unchanged in both directions, so a null value on one side
        // stays null on the other.
        gpxDACInpsincentivo.setImpArrincentivo( dto.getImpArrincentivo() );
        gpxDACInpsincentivo.setImpCorrincentivo( dto.getImpCorrincentivo() );
        gpxDACInpsincentivo.setCodEntefinanz( dto.getCodEntefinanz() );
        gpxDACInpsincentivo.setCodTipoincentivo( dto.getCodTipoincentivo() );
        gpxDACInpsincentivo.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsincentivo );

        // resolveCountUpd is the last step before return, so its changes are final for this
        // object.
        return gpxDACInpsincentivo;
    }
}
