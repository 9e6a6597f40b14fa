/*
 * Converts GpxDACCurecb records to GpxDTOCurecb and back, one at a time or in arrays and lists,
 * and copies a DTO's values onto an existing DAC. The collection methods return null for null
 * input. Otherwise they call the single-item toDTO or toDAC in source order, so a null element
 * stays null at the same index. Before a DAC-to-DTO batch, cdtMapper.loadUserLogCache receives the
 * empty target with the whole source. Each single DTO is first offered to cdtMapper.resolveProxy,
 * and each DAC comes from cdtMapper.lookup. Plain properties are copied one setter at a time,
 * while the Enteaz link and the user ids pass through cdtMapper conversions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecb;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCurecbMapperImpl extends GpxCurecbMapper {

    /**
     * Obtained from MapStruct's factory, so each mapper instance holds its own CdtMapper. It
     * serves the user-log, reference, proxy and lookup calls in every method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer for DTOs and toMsgDacContainer
     * for DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The single-item toDTO it calls is declared further down. The loop order and the index
     * counter keep each result at its source position.
     */
    @Override
    public GpxDTOCurecb[] toDTO(GpxDACCurecb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurecb[] gpxDTOCurecbTmp = new GpxDTOCurecb[dacs.length];
        // Runs once, with the still-empty array, before any element is converted. The per-item
        // toCdtDTOUserLog calls come only afterwards.
        cdtMapper.loadUserLogCache( gpxDTOCurecbTmp, dacs );
        int i = 0;
        for ( GpxDACCurecb gpxDACCurecb : dacs ) {
            gpxDTOCurecbTmp[i] = toDTO( gpxDACCurecb );
            i++;
        }

        return gpxDTOCurecbTmp;
    }

    @Override
    public List<GpxDTOCurecb> toDTO(List<GpxDACCurecb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the source so the list does not have to grow. The result has exactly one entry
        // per source element, null elements included.
        List<GpxDTOCurecb> list = new ArrayList<GpxDTOCurecb>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurecb gpxDACCurecb : dacs ) {
            list.add( toDTO( gpxDACCurecb ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same steps as the list overload, including the
     * cache call before the loop.
     */
    @Override
    public List<GpxDTOCurecb> toDTOList(GpxDACCurecb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCurecb> list = new ArrayList<GpxDTOCurecb>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCurecb gpxDACCurecb : dacs ) {
            list.add( toDTO( gpxDACCurecb ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array whose length comes from dacs.size(). The counter fills it
     * from index 0 upward in the list's iteration order.
     */
    @Override
    public GpxDTOCurecb[] toDTOArray(List<GpxDACCurecb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCurecb[] gpxDTOCurecbTmp = new GpxDTOCurecb[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCurecbTmp, dacs );
        int i = 0;
        for ( GpxDACCurecb gpxDACCurecb : dacs ) {
            gpxDTOCurecbTmp[i] = toDTO( gpxDACCurecb );
            i++;
        }

        return gpxDTOCurecbTmp;
    }

    /**
     * DTO-to-DAC batches make no cache call. Each element goes through the single-item toDAC, and
     * a null element gives a null slot.
     */
    @Override
    public GpxDACCurecb[] toDAC(GpxDTOCurecb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurecb[] gpxDACCurecbTmp = new GpxDACCurecb[dtos.length];
        int i = 0;
        for ( GpxDTOCurecb gpxDTOCurecb : dtos ) {
            gpxDACCurecbTmp[i] = toDAC( gpxDTOCurecb );
            i++;
        }

        return gpxDACCurecbTmp;
    }

    /**
     * Because toDAC(null) returns null, a list [dto, null] maps to [dac, null]; the entry is not
     * dropped.
     */
    @Override
    public List<GpxDACCurecb> toDAC(List<GpxDTOCurecb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurecb> list = new ArrayList<GpxDACCurecb>( dtos.size() );
        for ( GpxDTOCurecb gpxDTOCurecb : dtos ) {
            list.add( toDAC( gpxDTOCurecb ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCurecb> toDACList(GpxDTOCurecb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCurecb> list = new ArrayList<GpxDACCurecb>( dtos.length );
        for ( GpxDTOCurecb gpxDTOCurecb : dtos ) {
            list.add( toDAC( gpxDTOCurecb ) );
        }

        return list;
    }

    @Override
    public GpxDACCurecb[] toDACArray(List<GpxDTOCurecb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCurecb[] gpxDACCurecbTmp = new GpxDACCurecb[dtos.size()];
        int i = 0;
        for ( GpxDTOCurecb gpxDTOCurecb : dtos ) {
            gpxDACCurecbTmp[i] = toDAC( gpxDTOCurecb );
            i++;
        }

        return gpxDACCurecbTmp;
    }

    /**
     * Writes onto the caller's dac instead of creating one. A null dto returns null and leaves dac
     * unchanged. A non-null dto requires a non-null dac, because the setters below call it
     * directly.
     */
    @Override
    public GpxDACCurecb copyFieldsFromDtoToDac(GpxDTOCurecb dto, GpxDACCurecb dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The DAC's messages container is replaced with the one converted from the DTO.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // On the DTO, user ids are user-log objects, and they are resolved to Long for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO's Enteaz reference is resolved into a GpxDACEnteaz. The cast throws
        // ClassCastException if resolve returns any other type.
        dac.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // From here on each property is copied unchanged. Only properties named in this list reach
        // the DAC, so a property added to both types needs a setter here, in toDAC and in toDTO.
        dac.setCodFornituracu( dto.getCodFornituracu() );
        dac.setCfsSoggdich( dto.getCfsSoggdich() );
        dac.setDesNote( dto.getDesNote() );
        dac.setCfsProdsw( dto.getCfsProdsw() );
        dac.setCodTpfornitore( dto.getCodTpfornitore() );
        dac.setCfsFornitore( dto.getCfsFornitore() );
        dac.setDesCognome( dto.getDesCognome() );
        dac.setDesNome( dto.getDesNome() );
        dac.setDesDenom( dto.getDesDenom() );
        dac.setDesDenom2( dto.getDesDenom2() );
        dac.setDesDenom3( dto.getDesDenom3() );
        dac.setCellulare( dto.getCellulare() );
        dac.setFax( dto.getFax() );
        dac.setEmail( dto.getEmail() );
        dac.setCfsRf( dto.getCfsRf() );
        dac.setCodCaricarf( dto.getCodCaricarf() );
        dac.setDesCognomerf( dto.getDesCognomerf() );
        dac.setDesNomerf( dto.getDesNomerf() );
        dac.setCfsDichrf( dto.getCfsDichrf() );
        dac.setDtaImpegno( dto.getDtaImpegno() );
        dac.setCodImptrasm( dto.getCodImptrasm() );
        dac.setCfsInter( dto.getCfsInter() );
        dac.setFlgFirmaint( dto.getFlgFirmaint() );
        dac.setFlgQuadroct( dto.getFlgQuadroct() );
        dac.setDesCittasede( dto.getDesCittasede() );
        dac.setDesCittasede2( dto.getDesCittasede2() );
        dac.setDesCittasede3( dto.getDesCittasede3() );
        dac.setDesProvsede( dto.getDesProvsede() );
        dac.setDesIndirsede( dto.getDesIndirsede() );
        dac.setDesIndirsede2( dto.getDesIndirsede2() );
        dac.setDesIndirsede3( dto.getDesIndirsede3() );
        dac.setCodCapssede( dto.getCodCapssede() );
        dac.setCodAttivita( dto.getCodAttivita() );
        dac.setFlgFiscool( dto.getFlgFiscool() );
        dac.setCodEntratelsost( dto.getCodEntratelsost() );
        dac.setCodEntratelint( dto.getCodEntratelint() );
        dac.setEmailInt( dto.getEmailInt() );
        dac.setCellulareInt( dto.getCellulareInt() );
        dac.setFlgFirmasost( dto.getFlgFirmasost() );
        dac.setFlgFirmact( dto.getFlgFirmact() );
        dac.setNumEvEcc( dto.getNumEvEcc() );
        dac.setFlgCasipartrf( dto.getFlgCasipartrf() );
        dac.setCfsSostsub( dto.getCfsSostsub() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The return value is the same instance as the dac argument.
        return dac;
    }

    @Override
    public GpxDTOCurecb toDTO(GpxDACCurecb dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCurecb gpxDTOCurecb = new GpxDTOCurecb();
        // A non-null result from resolveProxy is returned at once, and no property below is
        // copied. Otherwise the new DTO created above is filled and returned.
        GpxDTOCurecb target = (GpxDTOCurecb) cdtMapper.resolveProxy( gpxDTOCurecb, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCurecb.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCurecb.setCRUD( dac.getCRUD() );
        gpxDTOCurecb.setPkid( dac.getPkid() );
        gpxDTOCurecb.setDataIns( dac.getDataIns() );
        // Each user id becomes a user-log DTO. In batch calls this happens after loadUserLogCache
        // has already seen the whole source.
        gpxDTOCurecb.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCurecb.setDataUpd( dac.getDataUpd() );
        gpxDTOCurecb.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCurecb.setCountUpd( dac.getCountUpd() );
        // Enteaz goes through the static toCdtDTOPkLite, the counterpart of the resolve call in
        // toDAC and copyFieldsFromDtoToDac.
        gpxDTOCurecb.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // Plain properties follow the same order as in toDAC and copyFieldsFromDtoToDac, which
        // makes the three lists easy to compare when a property is added or renamed.
        gpxDTOCurecb.setCodFornituracu( dac.getCodFornituracu() );
        gpxDTOCurecb.setCfsSoggdich( dac.getCfsSoggdich() );
        gpxDTOCurecb.setDesNote( dac.getDesNote() );
        gpxDTOCurecb.setCfsProdsw( dac.getCfsProdsw() );
        gpxDTOCurecb.setCodTpfornitore( dac.getCodTpfornitore() );
        gpxDTOCurecb.setCfsFornitore( dac.getCfsFornitore() );
        gpxDTOCurecb.setDesCognome( dac.getDesCognome() );
        gpxDTOCurecb.setDesNome( dac.getDesNome() );
        gpxDTOCurecb.setDesDenom( dac.getDesDenom() );
        gpxDTOCurecb.setDesDenom2( dac.getDesDenom2() );
        gpxDTOCurecb.setDesDenom3( dac.getDesDenom3() );
        gpxDTOCurecb.setCellulare( dac.getCellulare() );
        gpxDTOCurecb.setFax( dac.getFax() );
        gpxDTOCurecb.setEmail( dac.getEmail() );
        gpxDTOCurecb.setCfsRf( dac.getCfsRf() );
        gpxDTOCurecb.setCodCaricarf( dac.getCodCaricarf() );
        gpxDTOCurecb.setDesCognomerf( dac.getDesCognomerf() );
        gpxDTOCurecb.setDesNomerf( dac.getDesNomerf() );
        gpxDTOCurecb.setCfsDichrf( dac.getCfsDichrf() );
        gpxDTOCurecb.setDtaImpegno( dac.getDtaImpegno() );
        gpxDTOCurecb.setCodImptrasm( dac.getCodImptrasm() );
        gpxDTOCurecb.setCfsInter( dac.getCfsInter() );
        gpxDTOCurecb.setFlgFirmaint( dac.getFlgFirmaint() );
        gpxDTOCurecb.setFlgQuadroct( dac.getFlgQuadroct() );
        gpxDTOCurecb.setDesCittasede( dac.getDesCittasede() );
        gpxDTOCurecb.setDesCittasede2( dac.getDesCittasede2() );
        gpxDTOCurecb.setDesCittasede3( dac.getDesCittasede3() );
        gpxDTOCurecb.setDesProvsede( dac.getDesProvsede() );
        gpxDTOCurecb.setDesIndirsede( dac.getDesIndirsede() );
        gpxDTOCurecb.setDesIndirsede2( dac.getDesIndirsede2() );
        gpxDTOCurecb.setDesIndirsede3( dac.getDesIndirsede3() );
        gpxDTOCurecb.setCodCapssede( dac.getCodCapssede() );
        gpxDTOCurecb.setCodAttivita( dac.getCodAttivita() );
        gpxDTOCurecb.setFlgFiscool( dac.getFlgFiscool() );
        gpxDTOCurecb.setCodEntratelsost( dac.getCodEntratelsost() );
        gpxDTOCurecb.setCodEntratelint( dac.getCodEntratelint() );
        gpxDTOCurecb.setEmailInt( dac.getEmailInt() );
        gpxDTOCurecb.setCellulareInt( dac.getCellulareInt() );
        gpxDTOCurecb.setFlgFirmasost( dac.getFlgFirmasost() );
        gpxDTOCurecb.setFlgFirmact( dac.getFlgFirmact() );
        gpxDTOCurecb.setNumEvEcc( dac.getNumEvEcc() );
        gpxDTOCurecb.setFlgCasipartrf( dac.getFlgCasipartrf() );
        gpxDTOCurecb.setCfsSostsub( dac.getCfsSostsub() );
        // Runs after all setters, so it works on the completely filled DTO.
        CdtMapper.resolveToString( gpxDTOCurecb, dac );

        return gpxDTOCurecb;
    }

    @Override
    public GpxDACCurecb toDAC(GpxDTOCurecb dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup, not from a constructor. The cast throws
        // ClassCastException if lookup returns another type.
        GpxDACCurecb gpxDACCurecb = (GpxDACCurecb) cdtMapper.lookup( dto, GpxDACCurecb.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCurecb );
        // From here the body matches copyFieldsFromDtoToDac property for property, so the two must
        // change together.
        gpxDACCurecb.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCurecb.setPkid( dto.getPkid() );
        gpxDACCurecb.setCRUD( dto.getCRUD() );
        gpxDACCurecb.setDataIns( dto.getDataIns() );
        gpxDACCurecb.setDataUpd( dto.getDataUpd() );
        gpxDACCurecb.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCurecb.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCurecb.setCountUpd( dto.getCountUpd() );
        gpxDACCurecb.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACCurecb.setCodFornituracu( dto.getCodFornituracu() );
        gpxDACCurecb.setCfsSoggdich( dto.getCfsSoggdich() );
        gpxDACCurecb.setDesNote( dto.getDesNote() );
        gpxDACCurecb.setCfsProdsw( dto.getCfsProdsw() );
        gpxDACCurecb.setCodTpfornitore( dto.getCodTpfornitore() );
        gpxDACCurecb.setCfsFornitore( dto.getCfsFornitore() );
        gpxDACCurecb.setDesCognome( dto.getDesCognome() );
        gpxDACCurecb.setDesNome( dto.getDesNome() );
        gpxDACCurecb.setDesDenom( dto.getDesDenom() );
        gpxDACCurecb.setDesDenom2( dto.getDesDenom2() );
        gpxDACCurecb.setDesDenom3( dto.getDesDenom3() );
        gpxDACCurecb.setCellulare( dto.getCellulare() );
        gpxDACCurecb.setFax( dto.getFax() );
        gpxDACCurecb.setEmail( dto.getEmail() );
        gpxDACCurecb.setCfsRf( dto.getCfsRf() );
        gpxDACCurecb.setCodCaricarf( dto.getCodCaricarf() );
        gpxDACCurecb.setDesCognomerf( dto.getDesCognomerf() );
        gpxDACCurecb.setDesNomerf( dto.getDesNomerf() );
        gpxDACCurecb.setCfsDichrf( dto.getCfsDichrf() );
        gpxDACCurecb.setDtaImpegno( dto.getDtaImpegno() );
        gpxDACCurecb.setCodImptrasm( dto.getCodImptrasm() );
        gpxDACCurecb.setCfsInter( dto.getCfsInter() );
        gpxDACCurecb.setFlgFirmaint( dto.getFlgFirmaint() );
        gpxDACCurecb.setFlgQuadroct( dto.getFlgQuadroct() );
        gpxDACCurecb.setDesCittasede( dto.getDesCittasede() );
        gpxDACCurecb.setDesCittasede2( dto.getDesCittasede2() );
        gpxDACCurecb.setDesCittasede3( dto.getDesCittasede3() );
        gpxDACCurecb.setDesProvsede( dto.getDesProvsede() );
        gpxDACCurecb.setDesIndirsede( dto.getDesIndirsede() );
        gpxDACCurecb.setDesIndirsede2( dto.getDesIndirsede2() );
        gpxDACCurecb.setDesIndirsede3( dto.getDesIndirsede3() );
        gpxDACCurecb.setCodCapssede( dto.getCodCapssede() );
        gpxDACCurecb.setCodAttivita( dto.getCodAttivita() );
        gpxDACCurecb.setFlgFiscool( dto.getFlgFiscool() );
        gpxDACCurecb.setCodEntratelsost( dto.getCodEntratelsost() );
        gpxDACCurecb.setCodEntratelint( dto.getCodEntratelint() );
        gpxDACCurecb.setEmailInt( dto.getEmailInt() );
        gpxDACCurecb.setCellulareInt( dto.getCellulareInt() );
        gpxDACCurecb.setFlgFirmasost( dto.getFlgFirmasost() );
        gpxDACCurecb.setFlgFirmact( dto.getFlgFirmact() );
        gpxDACCurecb.setNumEvEcc( dto.getNumEvEcc() );
        gpxDACCurecb.setFlgCasipartrf( dto.getFlgCasipartrf() );
        gpxDACCurecb.setCfsSostsub( dto.getCfsSostsub() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCurecb );

        return gpxDACCurecb;
    }
}
