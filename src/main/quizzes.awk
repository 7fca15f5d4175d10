# Turns quizzes.txt into the values resources that D_Play and E_Result look up by name.
# "#TAG" starts a quiz, "question|ten|twenty|thirty|forty|fifty" is a question with its answers
# (empty trailing answers hide their buttons), "=result|result|..." gives its results, lowest first.
BEGIN {
    FS = "|"
    split("questions ten_points twenty_points thirty_points forty_points fifty_points", arrays, " ")
    split("low medium high very_high super_high", points, " ")
    print "<resources>"
}

function esc(s) {
    gsub(/'/, "\\'", s)
    return s
}

function item(s) {
    printf "<item>%s</item>", esc(s)
}

function flush(    i, j) {
    if (tag == "") return
    for (j = 1; j <= 6; j++) {
        printf "<string-array name=\"%s_%s\">", tag, arrays[j]
        for (i = 1; i <= n; i++) item(field[i, j])
        print "</string-array>"
    }
    printf "<string-array name=\"%s_results\">", tag
    for (i = 1; i <= r; i++) item(results[i])
    print "</string-array>"
    printf "<integer name=\"%s_how_many_questions\">%d</integer>\n", tag, n
    for (j = 1; j <= 5; j++) printf "<integer name=\"%s_%s_point\">%d</integer>\n", tag, points[j], 10 * j
}

/^#/ { flush(); tag = substr($0, 2); n = 0; r = 0; next }
/^=/ { r = split(substr($0, 2), results, "|"); next }
NF { n++; for (j = 1; j <= 6; j++) field[n, j] = $j }
END { flush(); print "</resources>" }
