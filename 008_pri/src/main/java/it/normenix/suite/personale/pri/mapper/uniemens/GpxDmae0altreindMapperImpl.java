/*
 * Converts GpxDACDmae0altreind records to GpxDTODmae0altreind objects and back, one at a time or
 * as arrays and lists. Each batch method returns null for null input, sizes its result to the
 * input and fills it in order through the single-element toDTO or toDAC, so the per-record rules
 * live only in those two methods. The DAC-to-DTO batches first pass the whole target and source to
 * cdtMapper.loadUserLogCache. The DTO-to-DAC batches skip that call.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0altreind;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0altreind;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae0altreindMapperImpl extends GpxDmae0altreindMapper {

    /**
     * Both helpers are obtained through Mappers.getMapper when the instance is built, not
     * injected. cdtMapper does the proxy, user-id and reference work, and msgMessagesMapper
     * converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * loadUserLogCache gets the still-empty result array and all sources once, before any element
     * is converted. A null element yields a null slot, so three inputs with a null in the middle
     * give a three-long array with index 1 null.
     */
    @Override
    public GpxDTODmae0altreind[] toDTO(GpxDACDmae0altreind[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0altreind[] gpxDTODmae0altreindTmp = new GpxDTODmae0altreind[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTODmae0altreindTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0altreind gpxDACDmae0altreind : dacs ) {
            gpxDTODmae0altreindTmp[i] = toDTO( gpxDACDmae0altreind );
            i++;
        }

        return gpxDTODmae0altreindTmp;
    }

    @Override
    public List<GpxDTODmae0altreind> toDTO(List<GpxDACDmae0altreind> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0altreind> list = new ArrayList<GpxDTODmae0altreind>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0altreind gpxDACDmae0altreind : dacs ) {
            list.add( toDTO( gpxDACDmae0altreind ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmae0altreind> toDTOList(GpxDACDmae0altreind[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0altreind> list = new ArrayList<GpxDTODmae0altreind>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0altreind gpxDACDmae0altreind : dacs ) {
            list.add( toDTO( gpxDACDmae0altreind ) );
        }

        return list;
    }

    @Override
    public GpxDTODmae0altreind[] toDTOArray(List<GpxDACDmae0altreind> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0altreind[] gpxDTODmae0altreindTmp = new GpxDTODmae0altreind[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmae0altreindTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0altreind gpxDACDmae0altreind : dacs ) {
            gpxDTODmae0altreindTmp[i] = toDTO( gpxDACDmae0altreind );
            i++;
        }

        return gpxDTODmae0altreindTmp;
    }

    /**
     * No loadUserLogCache call runs in this direction. Each element goes through toDAC(dto) and
     * its lookup, and a null element again leaves a null slot.
     */
    @Override
    public GpxDACDmae0altreind[] toDAC(GpxDTODmae0altreind[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0altreind[] gpxDACDmae0altreindTmp = new GpxDACDmae0altreind[dtos.length];
        int i = 0;
        for ( GpxDTODmae0altreind gpxDTODmae0altreind : dtos ) {
            gpxDACDmae0altreindTmp[i] = toDAC( gpxDTODmae0altreind );
            i++;
        }

        return gpxDACDmae0altreindTmp;
    }

    @Override
    public List<GpxDACDmae0altreind> toDAC(List<GpxDTODmae0altreind> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0altreind> list = new ArrayList<GpxDACDmae0altreind>( dtos.size() );
        for ( GpxDTODmae0altreind gpxDTODmae0altreind : dtos ) {
            list.add( toDAC( gpxDTODmae0altreind ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmae0altreind> toDACList(GpxDTODmae0altreind[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0altreind> list = new ArrayList<GpxDACDmae0altreind>( dtos.length );
        for ( GpxDTODmae0altreind gpxDTODmae0altreind : dtos ) {
            list.add( toDAC( gpxDTODmae0altreind ) );
        }

        return list;
    }

    @Override
    public GpxDACDmae0altreind[] toDACArray(List<GpxDTODmae0altreind> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0altreind[] gpxDACDmae0altreindTmp = new GpxDACDmae0altreind[dtos.size()];
        int i = 0;
        for ( GpxDTODmae0altreind gpxDTODmae0altreind : dtos ) {
            gpxDACDmae0altreindTmp[i] = toDAC( gpxDTODmae0altreind );
            i++;
        }

        return gpxDACDmae0altreindTmp;
    }

    /**
     * Writes the DTO into a DAC the caller supplies and returns that same DAC. A null dto returns
     * null and leaves dac untouched. dac is dereferenced without a check, so it must be non-null
     * whenever dto is. Otherwise the steps match toDAC(dto).
     */
    @Override
    public GpxDACDmae0altreind copyFieldsFromDtoToDac(GpxDTODmae0altreind dto, GpxDACDmae0altreind dac) throws WebException {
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
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The count is copied plainly here, but CdtMapper.resolveCountUpd runs after every setter,
        // so its handling of the update count is what the caller finally sees.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmae0altreind toDTO(GpxDACDmae0altreind dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmae0altreind gpxDTODmae0altreind = new GpxDTODmae0altreind();
        // The fresh DTO is handed to resolveProxy together with the source. A non-null result is
        // returned as is, none of the copying below runs, and the fresh DTO is dropped.
        GpxDTODmae0altreind target = (GpxDTODmae0altreind) cdtMapper.resolveProxy( gpxDTODmae0altreind, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmae0altreind.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmae0altreind.setCRUD( dac.getCRUD() );
        gpxDTODmae0altreind.setPkid( dac.getPkid() );
        gpxDTODmae0altreind.setDataIns( dac.getDataIns() );
        // User ids go through toCdtDTOUserLog on the same cdtMapper instance that the batch
        // methods call loadUserLogCache on.
        gpxDTODmae0altreind.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmae0altreind.setDataUpd( dac.getDataUpd() );
        gpxDTODmae0altreind.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmae0altreind.setCountUpd( dac.getCountUpd() );
        gpxDTODmae0altreind.setDmae0( CdtMapper.toCdtDTOPkLite( dac.getDmae0() ) );
        // This runs after every setter, so resolveToString sees the fully populated DTO together
        // with its source.
        CdtMapper.resolveToString( gpxDTODmae0altreind, dac );

        return gpxDTODmae0altreind;
    }

    @Override
    public GpxDACDmae0altreind toDAC(GpxDTODmae0altreind dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup rather than a constructor. Every setter below dereferences
        // it, so lookup must return a non-null GpxDACDmae0altreind.
        GpxDACDmae0altreind gpxDACDmae0altreind = (GpxDACDmae0altreind) cdtMapper.lookup( dto, GpxDACDmae0altreind.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmae0altreind );
        gpxDACDmae0altreind.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmae0altreind.setPkid( dto.getPkid() );
        gpxDACDmae0altreind.setCRUD( dto.getCRUD() );
        gpxDACDmae0altreind.setDataIns( dto.getDataIns() );
        gpxDACDmae0altreind.setDataUpd( dto.getDataUpd() );
        gpxDACDmae0altreind.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmae0altreind.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmae0altreind.setCountUpd( dto.getCountUpd() );
        // The DTO's Dmae0 value, built by toCdtDTOPkLite in toDTO, is resolved back to a
        // GpxDACDmae0. The cast relies on resolve returning that type.
        gpxDACDmae0altreind.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmae0altreind );

        return gpxDACDmae0altreind;
    }
}
