/*
 * Converts justifications between DAC and DTO form, singly and in arrays and lists. Each
 * DAC-to-DTO batch first calls cdtMapper.loadUserLogCache with the still-empty target and the
 * source, then runs the single toDTO on each element. That method either returns what resolveProxy
 * gives or copies every field and ends with resolveToString. DTO-to-DAC starts from
 * cdtMapper.lookup, applies resolveFakeProxy, copies the fields and ends with resolveCountUpd, and
 * copyFieldsFromDtoToDac follows the same steps on a DAC the caller supplies. A null input gives
 * null, and null elements give null entries.
 */
package it.normenix.suite.presenzeassenze.pri.mapper.gpx;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACGiustif and GpxDTOGiustif; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxGiustifMapperImpl extends GpxGiustifMapper {

    /**
     * Both helpers come from MapStruct's factory rather than injection, so each instance of this
     * class holds its own pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Per-element DAC-to-DTO step that every DAC-to-DTO batch method below calls.
     */
    @Override
    public GpxDTOGiustif toDTO(GpxDACGiustif dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGiustif gpxDTOGiustif = new GpxDTOGiustif();

        // When resolveProxy returns non-null, that object is the result: the DTO just created is
        // dropped and no field below is copied.
        GpxDTOGiustif target = (GpxDTOGiustif) cdtMapper.resolveProxy( gpxDTOGiustif, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through msgMessagesMapper, user ids through cdtMapper, and every other field
        // is copied as it is.
        gpxDTOGiustif.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOGiustif.setCRUD( dac.getCRUD() );
        gpxDTOGiustif.setPkid( dac.getPkid() );
        gpxDTOGiustif.setDataIns( dac.getDataIns() );
        gpxDTOGiustif.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOGiustif.setDataUpd( dac.getDataUpd() );
        gpxDTOGiustif.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOGiustif.setCountUpd( dac.getCountUpd() );
        gpxDTOGiustif.setCodGiustif( dac.getCodGiustif() );
        gpxDTOGiustif.setDesGiustif( dac.getDesGiustif() );
        gpxDTOGiustif.setFlgAccumprest( dac.getFlgAccumprest() );
        gpxDTOGiustif.setFlgTotgio( dac.getFlgTotgio() );
        gpxDTOGiustif.setFlgTotper( dac.getFlgTotper() );
        gpxDTOGiustif.setFlgGiustxautor( dac.getFlgGiustxautor() );
        gpxDTOGiustif.setFlgGiorni( dac.getFlgGiorni() );
        gpxDTOGiustif.setFlgSistema( dac.getFlgSistema() );
        gpxDTOGiustif.setFlgFasoraria( dac.getFlgFasoraria() );
        gpxDTOGiustif.setFlgEvento( dac.getFlgEvento() );
        gpxDTOGiustif.setFlgObsoleto( dac.getFlgObsoleto() );
        gpxDTOGiustif.setCodTpdov( dac.getCodTpdov() );
        gpxDTOGiustif.setPrcDovturno( dac.getPrcDovturno() );
        gpxDTOGiustif.setQtaMaxgiust( dac.getQtaMaxgiust() );

        // Called only after all fields are set, so it sees the finished DTO.
        CdtMapper.resolveToString( gpxDTOGiustif, dac );

        return gpxDTOGiustif;
    }

    @Override
    public GpxDTOGiustif[] toDTO(GpxDACGiustif[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input, so three DACs with the middle one null give three slots with the
        // middle one null.
        GpxDTOGiustif[] gpxDTOGiustifTmp = new GpxDTOGiustif[dacs.length];
        // Runs once per batch, before the loop, while every slot is still empty.
        cdtMapper.loadUserLogCache( gpxDTOGiustifTmp, dacs );

        // The index walks in step with the for-each, so slot i always holds the result for element
        // i.
        int i = 0;
        for ( GpxDACGiustif gpxDACGiustif : dacs ) {
            gpxDTOGiustifTmp[i] = toDTO( gpxDACGiustif );
            i++;
        }

        return gpxDTOGiustifTmp;
    }

    @Override
    public List<GpxDTOGiustif> toDTO(List<GpxDACGiustif> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same order as the array version: the cache is loaded on the empty list, then the
        // elements are appended.
        List<GpxDTOGiustif> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGiustif gpxDACGiustif : dacs ) {
            list.add( toDTO( gpxDACGiustif ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOGiustif> toDTOList(GpxDACGiustif[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out; otherwise the same steps as the list-to-list toDTO.
        List<GpxDTOGiustif> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACGiustif gpxDACGiustif : dacs ) {
            list.add( toDTO( gpxDACGiustif ) );
        }

        return list;
    }

    @Override
    public GpxDTOGiustif[] toDTOArray(List<GpxDACGiustif> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out, sized from dacs.size() before the cache is loaded.
        GpxDTOGiustif[] gpxDTOGiustifTmp = new GpxDTOGiustif[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOGiustifTmp, dacs );

        int i = 0;
        for ( GpxDACGiustif gpxDACGiustif : dacs ) {
            gpxDTOGiustifTmp[i] = toDTO( gpxDACGiustif );
            i++;
        }

        return gpxDTOGiustifTmp;
    }

    /**
     * Per-element DTO-to-DAC step that every DTO-to-DAC batch method calls.
     */
    @Override
    public GpxDACGiustif toDAC(GpxDTOGiustif dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // All later steps write into the object lookup returns, and unlike toDTO this method has
        // no early return.
        GpxDACGiustif gpxDACGiustif = cdtMapper.lookup( dto, GpxDACGiustif.class );

        // Runs before the field copies, so any field it sets that is also copied below ends up
        // with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACGiustif );

        gpxDACGiustif.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACGiustif.setPkid( dto.getPkid() );
        gpxDACGiustif.setCRUD( dto.getCRUD() );
        gpxDACGiustif.setDataIns( dto.getDataIns() );
        gpxDACGiustif.setDataUpd( dto.getDataUpd() );
        // In toDTO these ids become user-log DTOs; here resolve is asked for a Long instead.
        gpxDACGiustif.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACGiustif.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACGiustif.setCountUpd( dto.getCountUpd() );
        gpxDACGiustif.setCodGiustif( dto.getCodGiustif() );
        gpxDACGiustif.setDesGiustif( dto.getDesGiustif() );
        gpxDACGiustif.setFlgAccumprest( dto.getFlgAccumprest() );
        gpxDACGiustif.setFlgTotgio( dto.getFlgTotgio() );
        gpxDACGiustif.setFlgTotper( dto.getFlgTotper() );
        gpxDACGiustif.setFlgGiustxautor( dto.getFlgGiustxautor() );
        gpxDACGiustif.setFlgGiorni( dto.getFlgGiorni() );
        gpxDACGiustif.setFlgSistema( dto.getFlgSistema() );
        gpxDACGiustif.setFlgFasoraria( dto.getFlgFasoraria() );
        gpxDACGiustif.setFlgEvento( dto.getFlgEvento() );
        gpxDACGiustif.setFlgObsoleto( dto.getFlgObsoleto() );
        gpxDACGiustif.setCodTpdov( dto.getCodTpdov() );
        gpxDACGiustif.setPrcDovturno( dto.getPrcDovturno() );
        gpxDACGiustif.setQtaMaxgiust( dto.getQtaMaxgiust() );

        // Runs after setCountUpd, so its result for countUpd is the final one.
        CdtMapper.resolveCountUpd( dto, gpxDACGiustif );

        return gpxDACGiustif;
    }

    @Override
    public GpxDACGiustif[] toDAC(GpxDTOGiustif[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTO-to-DAC batches never call loadUserLogCache; each element resolves its own user
        // ids inside toDAC.
        GpxDACGiustif[] gpxDACGiustifTmp = new GpxDACGiustif[dtos.length];

        int i = 0;
        for ( GpxDTOGiustif gpxDTOGiustif : dtos ) {
            gpxDACGiustifTmp[i] = toDAC( gpxDTOGiustif );
            i++;
        }

        return gpxDACGiustifTmp;
    }

    @Override
    public List<GpxDACGiustif> toDAC(List<GpxDTOGiustif> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null DTO gives a null entry, so the list keeps the input's size and order.
        List<GpxDACGiustif> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOGiustif gpxDTOGiustif : dtos ) {
            list.add( toDAC( gpxDTOGiustif ) );
        }

        return list;
    }

    @Override
    public List<GpxDACGiustif> toDACList(GpxDTOGiustif[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, with the same per-element toDAC.
        List<GpxDACGiustif> list = new ArrayList<>( dtos.length );
        for ( GpxDTOGiustif gpxDTOGiustif : dtos ) {
            list.add( toDAC( gpxDTOGiustif ) );
        }

        return list;
    }

    @Override
    public GpxDACGiustif[] toDACArray(List<GpxDTOGiustif> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List in, array out; slot i holds the result for the i-th DTO.
        GpxDACGiustif[] gpxDACGiustifTmp = new GpxDACGiustif[dtos.size()];

        int i = 0;
        for ( GpxDTOGiustif gpxDTOGiustif : dtos ) {
            gpxDACGiustifTmp[i] = toDAC( gpxDTOGiustif );
            i++;
        }

        return gpxDACGiustifTmp;
    }

    /**
     * Same steps as toDAC, but writes into the caller's dac, which is changed in place and
     * returned instead of being looked up.
     */
    @Override
    public GpxDACGiustif copyFieldsFromDtoToDac(GpxDTOGiustif dto, GpxDACGiustif dac) throws WebException {
        // A null dto returns null and leaves dac as it was.
        if ( dto == null ) {
            return null;
        }

        // dac is passed on and then written to directly, so it must be non-null whenever dto is.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodGiustif( dto.getCodGiustif() );
        dac.setDesGiustif( dto.getDesGiustif() );
        dac.setFlgAccumprest( dto.getFlgAccumprest() );
        dac.setFlgTotgio( dto.getFlgTotgio() );
        dac.setFlgTotper( dto.getFlgTotper() );
        dac.setFlgGiustxautor( dto.getFlgGiustxautor() );
        dac.setFlgGiorni( dto.getFlgGiorni() );
        dac.setFlgSistema( dto.getFlgSistema() );
        dac.setFlgFasoraria( dto.getFlgFasoraria() );
        dac.setFlgEvento( dto.getFlgEvento() );
        dac.setFlgObsoleto( dto.getFlgObsoleto() );
        dac.setCodTpdov( dto.getCodTpdov() );
        dac.setPrcDovturno( dto.getPrcDovturno() );
        dac.setQtaMaxgiust( dto.getQtaMaxgiust() );

        // Last step, so its countUpd outcome overrides the plain copy above.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
